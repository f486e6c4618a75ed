/*
 * Holds the ordered onboarding pages as triples of a drawable, a title string and a content string
 * resource id.
 */
package onboarding

import com.norribex.ledrunning.R

/** The onboarding pages, in order: (image, title, content). */
object OnboardingPages {
    /**
     * There are four entries, and each entry's index in the list is its page position.
     */
    val items = listOf(
        Triple(R.drawable.onboarding_1, R.string.onboarding_title_1, R.string.onboarding_content_1),
        Triple(R.drawable.onboarding_2, R.string.onboarding_title_2, R.string.onboarding_content_2),
        Triple(R.drawable.onboarding_3, R.string.onboarding_title_3, R.string.onboarding_content_3),
        Triple(R.drawable.onboarding_4, R.string.onboarding_title_4, R.string.onboarding_content_4)
    )
}
