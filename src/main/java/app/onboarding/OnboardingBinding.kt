package app.onboarding

import app.ads2.AdVideoCache

/** The onboarding pages (OnboardingPages.items). */
val onboardingItems get() = onboarding.OnboardingPages.items

// A page's views in the binding's slots: root, card, image, title, content.
val AdVideoCache.pageRoot get() = first
val AdVideoCache.pageImage get() = third
val AdVideoCache.pageTitle get() = fourth
val AdVideoCache.pageContent get() = fifth
