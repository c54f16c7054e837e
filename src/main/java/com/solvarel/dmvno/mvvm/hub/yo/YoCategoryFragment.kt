/*
 * Shows a hub category screen. It reads a serialized category from the arguments, hands it to the
 * view model, then reacts to two live streams: one supplies child fragments to put in the
 * container, the other supplies dialog states. Each dialog subtype is sent to its own fragment
 * kind and fragment manager. A process dialog is looked up by a fixed tag, so there is only ever
 * one instance. All observers are bound to the view lifecycle, so emissions stop reaching the
 * fragment once its view is destroyed.
 */
package com.solvarel.dmvno.mvvm.hub.yo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.solvarel.dmvno.databinding.YoDialogBinding
import com.solvarel.dmvno.util.FragmentViewBindingDelegate
import com.solvarel.dmvno_domain.entities.hub.YoCategorySdk
import com.solvarel.izi.R
import hub.YoCategoryViewModel
import com.solvarel.dmvno.fragment.base.BaseFragment
import dialogs.HubDialog
import extensions.addToContainer
import extensions.attachToContainer
import screen.ScreenDialogFragment
import popup.PopupDialogFragment
import process.ProcessDialogFragment
import status.StatusDialogFragment
import alert.AlertDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class YoCategoryFragment : BaseFragment(R.layout.yo_dialog) {

    companion object {
        fun newInstance(arguments: Bundle?): YoCategoryFragment {
            val fragment = YoCategoryFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    private val binding by FragmentViewBindingDelegate(YoDialogBinding::class.java, this)
    private val viewModel by viewModel<YoCategoryViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must carry a category under this key. If the key or the arguments are
        // missing, the non-null cast throws.
        val category = arguments?.getSerializable("EXTRA_CATEGORY") as YoCategorySdk
        viewModel.setCategory(category)
        observeViewModel()
    }

    private fun observeViewModel() {

        viewModel.yoFragmentLiveData.observe(viewLifecycleOwner) {
            showFragment(it)
        }
        viewModel.getDialogLiveData().observe(viewLifecycleOwner) {

            handleDialog(it)
        }
    }

    private fun showFragment(fragment: Fragment) {
        // This uses add rather than replace, so each emitted fragment is layered over earlier ones
        // in the container, and all of them share the same tag.
        parentFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment, "yo fragment")
            .commit()

    }

    private fun handleDialog(dialogState: HubDialog) {
        // A null state matches no branch, so nothing is shown.
        when (dialogState) {
            is HubDialog.Screen -> {
                // The dialog id becomes the fragment tag, so dialogs with different ids can
                // coexist in the container.
                ScreenDialogFragment.newInstance(dialogState).addToContainer(
                    dialogState.id.toString(),
                    R.id.fragment_container,
                    parentFragmentManager
                )
            }

            is HubDialog.Popup -> {
                // Popups are shown as real dialogs on the activity's manager rather than placed in
                // the container.
                PopupDialogFragment.newInstance(dialogState)
                    .show(requireActivity().supportFragmentManager, dialogState.id.toString())
            }

            is HubDialog.Process -> {
                // The lookup uses the activity-level manager and a constant tag. Repeated process
                // states therefore update the existing fragment instead of stacking new ones.
                val fragmentDialog = requireActivity().supportFragmentManager.findFragmentByTag("ProcessDialogFragment")
                if (fragmentDialog != null) {
                    // The process dialog is already shown, so only its state is updated
                    (fragmentDialog as? ProcessDialogFragment)?.updateDialog(dialogState)
                } else {
                    ProcessDialogFragment.newInstance(dialogState).addToContainer(
                        "ProcessDialogFragment",
                        R.id.fragment_container,
                        requireActivity().supportFragmentManager
                    )
                }
            }

            is HubDialog.Status -> {
                StatusDialogFragment.newInstance(dialogState).addToContainer(
                    dialogState.id.toString(),
                    R.id.fragment_container,
                    parentFragmentManager
                )
            }

            is HubDialog.Alert -> {
                // Unlike the other container-hosted dialogs, alerts go through attachToContainer.
                // They are still tagged by id on the parent manager.
                AlertDialogFragment.newInstance(dialogState).attachToContainer(
                    dialogState.id.toString(),
                    R.id.fragment_container,
                    parentFragmentManager
                )
            }
        }
    }
}
