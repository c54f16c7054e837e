/*
 * Shows a delete-account questionnaire. The reasons are loaded by QuestionnaireViewModel, and the
 * user picks one, or picks the last entry and types a free-text reason, then submits the chosen
 * text. onViewCreated wires the observers, the submit button, a list that starts empty, the
 * toolbar and the text watcher, and each itemsLiveData emission rebuilds items and the adapter.
 * The click handler, the text watcher and submit share selectedTitle and lastItemSelected, which
 * decide what is submitted and whether Next is enabled. Loading and error LiveData drive the
 * progress overlay and the showError or showNoConnectionError calls.
 */
package com.solvarel.dmvno.mvvm.delete_account.questionnaire_delete_account

import com.solvarel.dmvno.adapter.QuestionnaireAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvarel.dmvno.fragment.base.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.databinding.FragmentQuestionnaireDeleteAccountBinding
import com.solvarel.dmvno.model.settings.SettingsData
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.dmvno_domain.entities.Description
import com.solvarel.dmvno_domain.exceptions.BackendException
import com.solvarel.dmvno_domain.exceptions.NoConnectionException
import com.solvarel.izi.R
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.ui.DividerItemDecoration
import com.solvarel.dmvno.widget.SimpleTextWatcher
import com.solvarel.dmvno.util.resolve
import com.solvarel.dmvno.viewmodel.QuestionnaireViewModel

class QuestionnaireDeleteAccountFragment : BaseFragment(R.layout.fragment_questionnaire_delete_account) {

    private val binding by viewBinding<FragmentQuestionnaireDeleteAccountBinding>(CreateMethod.BIND)
    private var adapter: QuestionnaireAdapter? = null
    private var items = mutableListOf<SettingsData>()
    /**
     * True while the last, free-text entry is selected; only then does the text watcher copy typed
     * text into selectedTitle.
     */
    private var lastItemSelected = false
    /**
     * Holds the reason to submit: the clicked item's title, or the typed text when the last item
     * is selected.
     */
    private var selectedTitle: String? = ""
    /**
     * Created lazily on first access through ViewModelProvider and scoped to this fragment, so the
     * same instance survives configuration changes.
     */
    private val viewModel: QuestionnaireViewModel by lazy {
        ViewModelProvider(
            this,
            QuestionnaireViewModel.Factory(
                requireActivity().application
            )
        )
            .get(QuestionnaireViewModel::class.java)
    }


    private fun setupSubmitButton() {
        binding.btnNext.setOnClickListener { onSubmitClick(it) }
    }

    private fun onSubmitClick(view: View) {
        // Submission is skipped only when selectedTitle is null; an empty string is still sent.
        selectedTitle?.let {
            formViewModel.submitQuestionnaire(context, it)
        }
    }

    private fun setupRecyclerView() {
        binding.questionnaireRecyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(getFragmentContext())
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    DividerItemDecoration(getFragmentContext())
                )
            }
            // The listener reads the items list current when it runs, and onItemsLoaded replaces
            // items before calling this again, so every load gets a fresh adapter.
            adapter = QuestionnaireAdapter(items, (object : QuestionnaireAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // Set for both branches, so choosing the last entry keeps its title until the
                    // user types. With 4 items, position 3 shows the reason field and disables
                    // Next, while positions 0 to 2 hide the field and enable Next.
                    selectedTitle = items[position].title
                    // The last item is the free-text "other reason" option
                    if (position == items.size - 1) {
                        binding.btnNext.isEnabled = false
                        binding.anotherReasonLayout.visibility = View.VISIBLE
                        lastItemSelected = true
                    } else {
                        binding.btnNext.isEnabled = true
                        selectedTitle = items[position].title
                        lastItemSelected = false
                        binding.anotherReasonLayout.visibility = View.GONE
                    }
                }
            })).also {
                // Inside run, `adapter =` sets the RecyclerView's adapter; this line also keeps it
                // in the fragment's own field.
                this@QuestionnaireDeleteAccountFragment.adapter = it
            }
        }
    }

    private fun setupToolbar() {
        with(binding) {
            // The title comes from the "FORM_NAME" argument passed to newInstance;
            // requireArguments throws if the fragment has no arguments.
            tvName.text = getFragmentContext().resolve(
                    requireArguments().getString("FORM_NAME")
            )

            toolbar.setNavigationOnClickListener { onNavigationBackClick(it) }
        }
    }

    private fun onNavigationBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun observeViewModel() {
        with(binding) {
            formViewModel.itemsLiveData.observe(
                    viewLifecycleOwner,
                    ::onItemsLoaded
            )

            formViewModel.loadingLiveData.observe(
                    viewLifecycleOwner,
                    ::onLoadingChanged
            )

            formViewModel.exceptionLiveData.observe(
                    viewLifecycleOwner,
                    ::handleError
            )
        }
    }

    private fun handleError(resource: Event<*>) {
        // Only BackendException and NoConnectionException show a message; any other data shows
        // nothing, but loading is still cleared below.
        when (val error = resource.data) {
            is BackendException -> {
                val description = error.description
                if (description != null) {
                    showError(description)
                } else {
                    showUnknownError()
                }
            }
            is NoConnectionException -> showNoConnectionError()
        }
        // Hides the progress overlay after any error.
        formViewModel.loadingLiveData.value = false
    }


    private fun onItemsLoaded(data: List<Description>) {
        // A new list replaces the old one, which the previous adapter still holds, so
        // setupRecyclerView must build a new adapter. Ids are positions: three descriptions give
        // ids "0", "1" and "2".
        items = ArrayList()
        data.forEachIndexed { index, description ->
            items.add(
                    SettingsData(
                            index.toString(),
                            description.local
                    )
            )
        }
        setupRecyclerView()
    }

    private fun onLoadingChanged(show: Boolean?) {
        // A null value is ignored and leaves the overlay as it is.
        when (show) {
            true -> showLoading()
            false -> hideLoading()
            else -> {
                // NOP
            }
        }
    }

    fun showLoading() {
        // The overlay is looked up in the inflated view, so this must run only while the view
        // exists; requireView throws otherwise.
        requireView().findViewById<FrameLayout>(R.id.progressLayout).visibility = View.VISIBLE
    }

    fun hideLoading() {
        requireView().findViewById<FrameLayout>(R.id.progressLayout).visibility = View.GONE
    }

    private fun hideSupportActionBar() {
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }


    /**
     * Gives BaseFragment the same lazily created view model used here.
     */
    override fun getViewModel(): BaseViewModel = formViewModel

    private val formViewModel: QuestionnaireViewModel
        get() = viewModel

    private fun setupTextWatcher() {
        with(binding) {
            val textWatcher = object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    // Typing is ignored unless the last item is selected, so text left in the
                    // field after switching to another reason does not change selectedTitle.
                    if (lastItemSelected) {
                        selectedTitle = s.toString()
                        // Whitespace-only text keeps Next disabled, but selectedTitle still takes
                        // the untrimmed text.
                        binding.btnNext.isEnabled = !TextUtils.isEmpty(binding.tvReason.text.toString().trim())
                    }
                }
            }
            tvReason.addTextChangedListener(textWatcher)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideSupportActionBar()
        observeViewModel()
        setupSubmitButton()
        // Runs before any data arrives and attaches an adapter over the empty list; onItemsLoaded
        // builds it again.
        setupRecyclerView()
        setupToolbar()
        setupTextWatcher()
    }

    companion object {
        /**
         * formData becomes the arguments that setupToolbar reads for "FORM_NAME".
         */
        fun newInstance(formData: Bundle?) = QuestionnaireDeleteAccountFragment().apply {
            arguments = formData
        }
    }

}
