/*
 * Shows a screen for turning a bonus balance into money, with the balances, texts and states
 * supplied by a Koin view model. onViewCreated hands the fragment arguments to the view model,
 * fills the static texts, then subscribes to its LiveData and attaches listeners, in that order.
 * Each convert state decides which balance rows and controls are visible and enabled. The switch
 * swaps the result text between the bonus amount and the total balance. A successful conversion
 * closes the screen and tells the view model.
 */
package com.solvarel.dmvno.mvvm.bonuses.convert

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.solvarel.dmvno.fragment.base.BaseFragment
import bonuses.BonusesConvertViewModel
import bonuses.ConvertState
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.databinding.FragmentBonusesConvertBinding
import com.solvarel.izi.R
import extensions.updateTextSize
import com.solvarel.dmvno.navigation.Navigator
import org.koin.androidx.viewmodel.ext.android.viewModel

class BonusesConvertFragment : BaseFragment(R.layout.fragment_bonuses_convert) {

  companion object {
    /**
     * The bundle is passed on unchanged and later handed to viewModel.initialize in onViewCreated.
     */
    fun newInstance(arguments: Bundle?): BonusesConvertFragment = BonusesConvertFragment().apply {
      this.arguments = arguments
    }
  }

  /**
   * CreateMethod.BIND binds to the view already inflated from the layout given to BaseFragment,
   * rather than inflating a new one.
   */
  private val binding: FragmentBonusesConvertBinding by viewBinding(CreateMethod.BIND)

  private val viewModel: BonusesConvertViewModel by viewModel()

  private fun bindListeners() = with(binding) {
    // The button's enabled flag follows the switch and overrides what the state methods set: in
    // BONUS_NOT_ENOUGH the button starts disabled, and turning the switch on enables it.
    useBalanceSwitch.setOnCheckedChangeListener { _, isChecked ->
      nextButton.isEnabled = isChecked
      if (isChecked) {
        showConvertEnabledState()
      } else {
        showConvertDisabledState()
      }
    }

    nextButton.setOnClickListener {
      viewModel.convert()
    }

    helpText.setOnClickListener {
      Bundle().apply {
        // The FAQ screen receives an ID entry in the bundle.
        putInt("ID", 26)
      }.let { bundle ->
        Navigator.navigate(
          requireActivity(),
          "FAQ", ChannelResolver.resolve(requireActivity(), "FAQ"), bundle
        )
      }
    }
  }

  private fun observeViewModel() = with(viewModel) {
    dashboardResponse.observe(
      viewLifecycleOwner,
      Observer { response ->
        with(binding) {
          // The amount is total minus bonus, truncated to Int: balances of 1500.7 and 300 give
          // 1200.7, shown as "1200 ₸". moneyResultText shows the same number with a plus sign.
          fromMainBalanceText.text = "${(viewModel.getTotalBalance() - viewModel.getBonusBalance()).toInt()} ₸"
          writeOffText.text = getString(R.string.in_balance, response?.balanceName?.local)
          moneyResultText.text = "+ ${(viewModel.getTotalBalance() - viewModel.getBonusBalance()).toInt()} ₸"
        }
        // Called after every emission, once the texts are set.
        viewModel.onDashboardShown()
      }
    )
    convertState.observe(
      viewLifecycleOwner,
      Observer { state ->
        when (state) {
          ConvertState.BONUS_ENOUGH -> showDefaultState()
          ConvertState.BONUS_NOT_ENOUGH -> showBonusNotEnoughState()
          ConvertState.MONEY_NOT_ENOUGH -> showMoneyNotEnoughState()
          // Null emissions are ignored and leave the current layout as it is.
          null -> Unit
        }
      }
    )
    loadingLiveData.observe(
      viewLifecycleOwner,
      Observer { isLoading ->
        when (isLoading) {
          true -> showLoading()
          false -> hideLoading()
          null -> Unit
        }
      }
    )
    convertSucceeded.observe(viewLifecycleOwner, Observer { isSucceeded ->
      when (isSucceeded) {
        // Only true reacts. The back press happens first, and the view model then gets a context
        // that may be null.
        true -> {
          activity?.onBackPressed()
          viewModel.onConvertFinished(context)
        }
        else -> Unit
      }
    })
  }

  /**
   * When the bonus is enough, the balance rows and switch are hidden, and the button is enabled
   * directly.
   */
  private fun showDefaultState() = with(binding) {
    fromBalanceTitleText.visibility = View.GONE
    fromMainBalanceText.visibility = View.GONE
    notEnoughText.visibility = View.GONE
    writeOffText.visibility = View.GONE
    useBalanceSwitch.visibility = View.GONE

    useBalanceSwitch.isEnabled = true
    nextButton.isEnabled = true

    resultText.text = viewModel.format(viewModel.getTotalBalance().toString())
  }

  private fun showBonusNotEnoughState() = with(binding) {
    fromBalanceTitleText.visibility = View.VISIBLE
    fromMainBalanceText.visibility = View.VISIBLE
    notEnoughText.visibility = View.GONE
    writeOffText.visibility = View.VISIBLE
    useBalanceSwitch.visibility = View.VISIBLE

    useBalanceSwitch.isEnabled = true
    nextButton.isEnabled = false

    resultText.text = viewModel.format(viewModel.getTotalBalance().toString())
  }

  private fun showMoneyNotEnoughState() = with(binding) {
    fromBalanceTitleText.visibility = View.VISIBLE
    fromMainBalanceText.visibility = View.VISIBLE
    notEnoughText.visibility = View.VISIBLE
    // INVISIBLE keeps the space of the write-off text, unlike GONE, so the surrounding rows do not
    // shift.
    writeOffText.visibility = View.INVISIBLE
    useBalanceSwitch.visibility = View.VISIBLE

    useBalanceSwitch.isEnabled = false
    nextButton.isEnabled = false

    resultText.text = viewModel.format(viewModel.getTotalBalance().toString())
  }

  /**
   * With the switch on, the result shows the bonus balance truncated to Int in smaller text, and
   * the money row appears.
   */
  private fun showConvertEnabledState() = with(binding) {
    moneyResultText.visibility = View.VISIBLE
    resultText.updateTextSize(size = 6f)
    resultText.text = viewModel.format(viewModel.getBonusBalance().toInt().toString())
  }

  /**
   * Restores the 16f size and the total balance that the other states show.
   */
  private fun showConvertDisabledState() = with(binding) {
    moneyResultText.visibility = View.GONE
    resultText.updateTextSize(size = 16f)
    resultText.text = viewModel.format(viewModel.getTotalBalance().toString())
  }

  private fun bindInitialData() = with(binding) {
    bonusItem.bonusNameText.text = viewModel.getBonusName()
    // Unlike the other amounts, this value is shown without viewModel.format.
    bonusItem.bonusValueText.text = viewModel.getTotalBalance().toString()
    titleText.text = viewModel.getTitle()
    clientBonusesText.text = viewModel.format(viewModel.getBonusBalance().toInt().toString())

    resultText.text = viewModel.format(viewModel.getTotalBalance().toString())
  }

  override fun hideLoading() {
    binding.progressLayout.visibility = View.GONE
  }

  override fun showLoading() {
    binding.progressLayout.visibility = View.VISIBLE
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (activity as? AppCompatActivity)?.supportActionBar?.hide()
    binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

    // Arguments reach the view model before any of its getters are called by bindInitialData or
    // the observers.
    viewModel.initialize(arguments)

    bindInitialData()

    observeViewModel()

    bindListeners()
  }

  override fun onDestroyView() {
    super.onDestroyView()

  }
}
