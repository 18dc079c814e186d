package probe
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsFragment
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsViewDataAction
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsViewModel
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity
object Extra {
    @JvmStatic fun run(job: String, main: MainActivity) {
        val inj = nz.co.garlerex.android.movie.abc.dependencyinjection.Injection.getInjector()
        Probes.step("reload") {
            inj.getInstance(nz.co.garlerex.android.movie.abc.appservice.LoyaltyService::class.java).reloadLoyaltyItems()
                .subscribe({ println("reload ok") }, { println("reload err"); it.printStackTrace(System.out) })
            ProbeP18.idle(5000)
            inj.getInstance(nz.co.garlerex.android.movie.abc.feature.loyalty.services.LoyaltyMemberDetailsService::class.java).getMemberUpdateFields()
                .subscribe({ println("fields ok ${it.size}") }, { println("fields err"); it.printStackTrace(System.out) })
            ProbeP18.idle(5000)
        }
        val actions = listOf(LoyaltyDetailsViewDataAction.Rewards(1), LoyaltyDetailsViewDataAction.Notifications(true),
            LoyaltyDetailsViewDataAction.UpdateDetails, LoyaltyDetailsViewDataAction.ChangePassword)
        for (a in actions) Probes.step("action $a") {
            val details = Probes.find<LoyaltyDetailsFragment>(main)!!
            val vm = Probes.field(details, "viewModel") as LoyaltyDetailsViewModel
            vm.onActionSelected(a)
            ProbeP18.idle(6000)
            ProbeP18.dump("after $a", main)
            println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            main.findViewById<android.widget.ListView?>(android.R.id.list)?.let { println("list count " + it.adapter?.count) }
            main.supportFragmentManager.popBackStackImmediate()
            ProbeP18.idle(1000)
        }
    }
}
