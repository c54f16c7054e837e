/*
 * Collects a phone number for number porting in the order flow and checks it through
 * OrderMNPViewModel. onCreateView gets the view model, then wires the toolbar, the masked phone
 * field, the next button and the LiveData observers in that order, because the phone binding reads
 * viewModel.phone and every handler uses progress. The mask listener keeps phoneValue set only
 * while the mask is complete. The next button and the Enter key both send that value to
 * checkMNPNumber and show progress, and each observer hides progress again.
 */
package com.solvarel.dmvno.fragment.order

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.fragment.base.BaseFragment
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.viewmodel.order.OrderMNPViewModel
import com.solvarel.izi.R
import com.redmadrobot.inputmask.MaskedTextChangedListener

class OrderMNPFragment : BaseFragment() {
    private lateinit var viewModel: OrderMNPViewModel;
    private lateinit var progress: View;
    private lateinit var phoneField: EditText;
    /**
     * Holds the full 11-digit number with the leading 7, or null while the mask is incomplete. It
     * gates every check request.
     */
    private var phoneValue: String? = null;

    /**
     * Привязать кнопку далее
     * @param fragmentView
     */
    private fun bindNext(fragmentView: View) {
        fragmentView.findViewById<Button>(R.id.next).setOnClickListener {
            // Clicks with an incomplete number do nothing, leaving the error shown by the mask
            // listener.
            if (phoneValue != null) {
                progress.visibility = View.VISIBLE
                viewModel.checkMNPNumber(phoneValue)
            }
        }
    }

    /**
     * Привязать тулбар
     * @param fragmentView
     */
    private fun bindToolbar(fragmentView: View) {
        val toolbar: Toolbar = fragmentView.findViewById<View>(R.id.toolbar_layout).findViewById(R.id.toolbar);
        // Throws if the fragment has no arguments bundle; a missing FORM_NAME key passes null to
        // getTitleByKey.
        toolbar.title = ScreenTitles.getTitleByKey(baseContext, arguments!!.getString("FORM_NAME"));
        toolbar.setNavigationOnClickListener { (activity ?: return@setNavigationOnClickListener).onBackPressed() }
    }

    /**
     * Привязать VM
     */
    private fun bindViewModel() {
        viewModel.updateResponse.observe(viewLifecycleOwner) {
            progress.visibility = View.GONE
            // A non-null update result chains into loading orders for the current phoneValue,
            // whose results arrive in ordersListResponse.
            it?.run { viewModel.loadOrders(phoneValue) }
        }

        viewModel.orderResponse.observe(viewLifecycleOwner) {
            progress.visibility = View.GONE
            // Only responses without a state value are passed on; a response with state set just
            // stops the progress indicator.
            if (it != null && it.state == null){
                viewModel.handleOrderResponse(activity, parentFragmentManager, it)
            }
        }

        viewModel.ordersListResponse.observe(viewLifecycleOwner) {
            progress.visibility = View.GONE
            viewModel.handleOrdersListResponse(activity, it)
        }


        viewModel.changeNumberResponse.observe(viewLifecycleOwner) {
            progress.visibility = View.GONE
        }


        viewModel.mnpCheckResponse.observe(viewLifecycleOwner) {
            progress.visibility = View.GONE
            // A null check result only hides progress; otherwise the view model acts on the result
            // and the keyboard is dismissed from phoneField.
            it?.run {
                viewModel.handleMNPCheckResponse(baseContext, progress, phoneValue)
                DMVNOApp.hideKeyboard(activity, phoneField)
            }
        }
    }

    /**
     * Привязать поле ввода телефона
     * @param fragmentView
     */
    protected fun bindPhone(fragmentView: View) {
        //Получение виджета поля ввода телефона
        phoneField = fragmentView.findViewById(R.id.fieldPhone);

        //Установка фильтра для маски телефона
        val listener: MaskedTextChangedListener.ValueListener = object : MaskedTextChangedListener.ValueListener {
            /**
             * Вызывается при изменении поля ввода телефона
             * @param filled флаг указывающий на то, что введен последний необходимый символ
             * @param extractedValue значение телефона в чистом виде (без маски)
             */
            override fun onTextChanged(filled: Boolean, extractedValue: String) {
                //Получение виджета для отображения ошибки
                val textInputLayout = phoneField.getParent().getParent() as TextInputLayout;

                //Сброс ошибки
                textInputLayout.error = null;

                //Принудительное скрытие HINT'а
                phoneField.hint = null;

                //Если маска заполнена полностью, сохраняется значение телефона
                if (filled) {
                    //Сохранение значения телефона
                    phoneValue = String.format("7%s", extractedValue);

                    //Сброс ошибки повторно
                    (phoneField.getParent().getParent() as TextInputLayout).error = null;
                } else {
                    //Сброс значения телефона
                    phoneValue = null;

                    //Отображение ошибки
                    (phoneField.getParent().getParent() as TextInputLayout).error = getString(R.string.wrong_phone);
                }
            }
        };
        // extractedValue holds only the ten bracketed digits. Typing 9001234567 shows +7 900 123
        // 45 67, and the listener stores 79001234567. Autocomplete true lets the fixed +7 prefix
        // be inserted as the user types.
        val maskTextWatcher = MaskedTextChangedListener("+7 [000] [000] [00] [00]", true, phoneField, null, listener);
        phoneField.addTextChangedListener(maskTextWatcher)
        // The watcher also serves as the focus listener, so the mask reacts to focus changes as
        // well as text edits.
        phoneField.onFocusChangeListener = maskTextWatcher

        //Установка текста по-умолчанию
        phoneField.hint = maskTextWatcher.placeholder();
        phoneField.hint = null

        //Если номер телефона под 7-ой, то подставить его в сам текст
        if (viewModel.phone!!.startsWith("77")) {
            phoneField.setText(viewModel.phone)
        }
        phoneField.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                if (phoneValue != null) {
                    progress.visibility = View.VISIBLE
                    viewModel.checkMNPNumber(phoneValue)
                }
                // Only the key-down of Enter is consumed, even when nothing is sent; other keys
                // fall through with false.
                return@OnKeyListener true
            }
            false
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentView: View = inflater.inflate(R.layout.fragment_order_mnp, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment. It must be assigned
        // before bindPhone and bindViewModel, which both read it.
        viewModel = ViewModelProvider(this).get(OrderMNPViewModel::class.java)
        progress = fragmentView.findViewById(R.id.progress)
        bindToolbar(fragmentView)
        bindPhone(fragmentView)
        bindNext(fragmentView)
        bindViewModel()
        return fragmentView
    }

    companion object {
        /**
         * Attaches the bundle unchanged; it is read only in bindToolbar, for the title.
         */
        fun getInstance(arguments: Bundle?): OrderMNPFragment {
            val fragment = OrderMNPFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
