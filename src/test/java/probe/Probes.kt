package probe

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import nz.co.garlerex.android.movie.abc.R
import nz.co.garlerex.android.movie.abc.appservice.LoyaltyService
import nz.co.garlerex.android.movie.abc.dependencyinjection.Injection
import nz.co.garlerex.android.movie.abc.feature.application.NavigationController
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsFragment
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsViewDataAction
import nz.co.garlerex.android.movie.abc.feature.loyalty.loyaltydetails.LoyaltyDetailsViewModel
import nz.co.garlerex.android.movie.abc.feature.loyalty.login.LoyaltyLoginActivity
import nz.co.garlerex.android.movie.abc.ui.activities.MainActivity
import org.robolectric.Robolectric

object Probes {
    fun all(a: FragmentActivity): List<Fragment> {
        val out = ArrayList<Fragment>()
        fun walk(fs: List<Fragment>) { for (f in fs) { out.add(f); walk(f.childFragmentManager.fragments) } }
        walk(a.supportFragmentManager.fragments); return out
    }
    inline fun <reified T> find(a: FragmentActivity): T? = all(a).firstOrNull { it is T } as T?
    fun field(o: Any, name: String): Any? { var c: Class<*>? = o.javaClass; while (c != null) { try { val f = c.getDeclaredField(name); f.isAccessible = true; return f.get(o) } catch (e: NoSuchFieldException) { c = c.superclass } }; return null }
    fun step(name: String, body: () -> Unit) {
        println(">>>>> STEP $name")
        try { body() } catch (t: Throwable) { println("!!!!! STEP $name FAILED"); t.printStackTrace(System.out) }
    }

    @JvmStatic fun run(job: String, main: MainActivity) {
        val loyalty = Injection.getInjector().getInstance(LoyaltyService::class.java)
        val nav = Injection.getInjector().getInstance(NavigationController::class.java)
        var login: Activity? = null
        step("open login from details") {
            val details = find<LoyaltyDetailsFragment>(main)!!
            val vm = field(details, "viewModel") as LoyaltyDetailsViewModel
            vm.onActionSelected(LoyaltyDetailsViewDataAction.Login(true))
            val i = ProbeP18.next(3000)!!
            println("started " + i.component)
            login = Robolectric.buildActivity(LoyaltyLoginActivity::class.java, i).setup().get()
            ProbeP18.idle(2000)
            ProbeP18.dump("login", login)
        }
        if (job == "signup") {
            step("signup") {
                val a = login as FragmentActivity
                a.findViewById<View>(R.id.signup_text).performClick()
                ProbeP18.idle(3000)
                ProbeP18.dump("signup", a)
            }
            return
        }
        step("log in") {
            val a = login!!
            a.findViewById<EditText>(R.id.username_edit_text).setText("ana")
            a.findViewById<EditText>(R.id.password_edit_text).setText("popcorn1")
            ProbeP18.idle(300)
            println("button enabled " + a.findViewById<View>(R.id.login_button).isEnabled)
            a.findViewById<View>(R.id.login_button).performClick()
            ProbeP18.idle(6000)
            println("toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " spinner " + a.findViewById<View>(R.id.login_spinner).visibility)
            if (!loyalty.isMemberLoggedIn) {
                loyalty.loginLoyaltyMember("ana", "popcorn1").subscribe({ println("direct ok $it") }, { println("direct err"); it.printStackTrace(System.out) })
                ProbeP18.idle(6000)
            }
            println("logged in " + loyalty.isMemberLoggedIn + " finishing " + a.isFinishing)
            val n = ProbeP18.next(2000)
            println("next " + n?.component + " " + n?.action)
            if (n != null) main.onNewIntent(n)
            ProbeP18.idle(3000)
            ProbeP18.dump("after login", main)
        }
        Extra.run(job, main)
    }
}
