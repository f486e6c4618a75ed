/*
 * A view holder whose item view is the binding's ConstraintLayout root, keeping the binding for
 * onBindViewHolder.
 */
package app.onboarding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdVideoCache

class OnboardingViewHolder(val binding: AdVideoCache) : RecyclerView.ViewHolder(binding.pageRoot as ConstraintLayout)
