/*
 * Stand-in for the media SDK's game exit dialog (dialogs.GameExitDialog, not held): asks whether to
 * leave the game; yes closes the screen that shows it, no keeps playing.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.solvarel.izi.R

class GameExitDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.game_exit_question)
            .setPositiveButton(R.string.yes) { _, _ -> requireActivity().finish() }
            .setNegativeButton(R.string.no, null)
            .create()
}
