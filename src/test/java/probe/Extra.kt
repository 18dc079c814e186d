package probe
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsFragment
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsViewDataAction
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsViewModel
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity
object Extra {
    @JvmStatic fun run(job: String, main: MainActivity) {
        val actions = listOf(LoyaltyDetailsViewDataAction.Rewards(1), LoyaltyDetailsViewDataAction.Notifications(true),
            LoyaltyDetailsViewDataAction.UpdateDetails, LoyaltyDetailsViewDataAction.ChangePassword)
        for (a in actions) Probes.step("action $a") {
            val details = Probes.find<LoyaltyDetailsFragment>(main)!!
            val vm = Probes.field(details, "viewModel") as LoyaltyDetailsViewModel
            vm.onActionSelected(a)
            ProbeP18.idle(4000)
            ProbeP18.dump("after $a", main)
            main.supportFragmentManager.popBackStackImmediate()
            ProbeP18.idle(1000)
        }
    }
}
