/*
 * Returns one callable whose behavior depends on action: 0 builds a page-change listener, 1
 * navigates from the intro to the language screen, and any other value adjusts the system bars and
 * moves the pager forward one page.
 */
package app.onboarding

import app.ui.base.BindingFragment
import com.norribex.ledrunning.R
import com.norribex.ledrunning.ui.intro.FragmentIntro
import androidx.navigation.ActionOnlyNavDirections

class IntroClickAction(private val fragment: FragmentIntro, private val action: Int) : () -> Any {

    override fun invoke(): Any = when (action) {
        0 -> IntroPageChangeListener(fragment)
        1 -> {
            BindingFragment.navigate(fragment, ActionOnlyNavDirections(R.id.action_fragmentIntro_to_languageFragment2))
            Unit
        }
        else -> {
            fragment.configureSystemBars()
            with(fragment.binding) {
                viewPager.setCurrentItem(viewPager.currentItem + 1)
            }
        }
    }
}
