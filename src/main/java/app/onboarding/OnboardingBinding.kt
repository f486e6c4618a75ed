package app.onboarding

import app.ads2.AdVideoCache

/** The onboarding pages (OnboardingPages.items). */
val onboardingItems get() = onboarding.OnboardingPages.items

// A page's views in the binding's slots: root, card, image, title, content.
val AdVideoCache.rewardPath get() = first
val AdVideoCache.splashPath get() = third
val AdVideoCache.rootDir get() = fourth
val AdVideoCache.defaultPath get() = fifth
