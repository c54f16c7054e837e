/*
 * Runs a two-page document scan. onResume resets the page counter and passes the completion
 * callback to the view model's setup, and the scanner then reports each event through that
 * callback. Action 1 results go to the read-state handler and every other action goes to the error
 * handler. Action 8 counts a page, and once two pages are counted the scanner stops and the
 * results are shown. Two LiveData observers chain the upload: a doc-info response triggers
 * uploadFile, and the sent-doc response goes to handleDocResponse with the progress view.
 */
package com.solvarel.dmvno.fragment.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralnevio.documentreader.api.DocumentReader
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.viewmodel.order.DocumentScanViewModel
import com.solvarel.izi.R
import okhttp3.ResponseBody

class DocumentScanFragment : BaseFragment() {

    companion object {

        fun getInstance(arguments: Bundle?): DocumentScanFragment {
            val scanFragment = DocumentScanFragment()
            scanFragment.arguments = arguments
            return  scanFragment
        }
    }

    private var pageCount: Int = 0

    private lateinit var documentLayout: View
    private lateinit var viewModel: DocumentScanViewModel

    /**
     * Every action is handled before the page count is checked, so the second page is passed to
     * the view model both as a normal event and as the final results.
     */
    private val completion: DocumentReader.DocumentReaderCompletion =
        DocumentReader.DocumentReaderCompletion { action, results, error ->
        if (action == 1) {
            viewModel.handleDocumentReadState(baseContext, results)
        } else {
            viewModel.handleErrorState(baseContext, error, action)
        }

        // Counts scanned pages; the scan ends after the second page
        if (action == 8 && pageCount < 2)
            pageCount++

        if (pageCount == 2) {
            // pageCount is capped at 2 and reset only in onResume, so after the second page this
            // block runs on every later completion until the scanner is set up again.
            DocumentReader.Instance().stopScanner()
            viewModel.displayResults(baseContext, results)
        }

        // Action 2 closes the screen through a back press, whatever the page count.
        if (action == 2)
            activity?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_document_scan, container, false)

        // A custom factory is needed because the view model takes the application and this
        // fragment's arguments in its constructor.
        viewModel = ViewModelProvider(this, getViewModelFactory()).get(DocumentScanViewModel::class.java)

        bindViews(rootView)
        bindViewModel()

        return rootView
    }

    override fun onPause() {
        super.onPause()
        // Any dialog the view model shows is dismissed when the screen leaves the foreground.
        viewModel.dismissDialog()
    }

    override fun onResume() {
        super.onResume()

        val resources = resources
        // Reset before setup so each new scanner session counts from zero; a count left at 2 would
        // stop the scanner on its first completion.
        pageCount = 0
        viewModel.handleSetup(resources, baseContext, completion)
    }

    private fun bindViews(rootView: View?) {
        // The view with id progress is kept as documentLayout and later given to
        // handleDocResponse.
        documentLayout = rootView!!.findViewById<View>(R.id.progress) as View
    }

    private fun bindViewModel() {
        viewModel.docInfoResponse.observe(viewLifecycleOwner, object : Observer<ResponseBody> {
            override fun onChanged(response: ResponseBody?) {
                viewModel.uploadFile()
            }
        })

        viewModel.sentDocReponse.observe(viewLifecycleOwner, object : Observer<ResponseBody> {
            override fun onChanged(response: ResponseBody?) {
                viewModel.handleDocResponse(activity, documentLayout, response)
            }
        })
    }

    private fun getViewModelFactory() = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This factory only ever builds DocumentScanViewModel and casts it to whatever class
            // is requested.
            return DocumentScanViewModel(DMVNOApp.getInstance()!!, arguments) as T
        }
    }

}
