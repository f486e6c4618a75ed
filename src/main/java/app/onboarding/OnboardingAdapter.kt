package app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdVideoCache
import com.bumptech.glide.Glide
import com.norribex.ledrunning.R

class OnboardingAdapter : RecyclerView.Adapter<OnboardingViewHolder>() {
    override fun getItemCount(): Int {
        return onboardingItems.size
    }

    override fun onBindViewHolder(
        holder: OnboardingViewHolder,
        i: Int,
    ) {
        // A position past the item list leaves the holder unchanged.
        val onboardingItem = onboardingItems.getOrNull(i)
        if (onboardingItem != null) {
            val binding = holder.binding
            val root = (binding.pageRoot as ConstraintLayout).context
            // Each item holds an image resource, a title string ID and a content string ID, in
            // that order.
            val intValue = onboardingItem.first
            val intValue2 = onboardingItem.second
            val intValue3 = onboardingItem.third
            val onboardingImg = binding.pageImage as ImageView

            // Glide is bound to the image view, so the request follows that view's lifecycle.
            Glide.with(onboardingImg).load(intValue).into(onboardingImg)
            (binding.pageTitle as TextView).setText(root.getString(intValue2))
            (binding.pageContent as TextView).setText(root.getString(intValue3))
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int,
    ): OnboardingViewHolder {
        val inflate = LayoutInflater.from(viewGroup.context).inflate(R.layout.view_onboarding, viewGroup, false)
        // missingId always holds the ID being checked, so the exception names the first child that
        // was not found.
        var missingId = R.id.cvOnboard
        val findViewById = com.bumptech.glide.c_2.w(R.id.cvOnboard, inflate) as FrameLayout?
        if (findViewById != null) {
            missingId = R.id.ivOnboard
            val findViewById2 = com.bumptech.glide.c_2.w(R.id.ivOnboard, inflate) as ImageView?
            if (findViewById2 != null) {
                missingId = R.id.tvOnboardTitle
                val findViewById3 = com.bumptech.glide.c_2.w(R.id.tvOnboardTitle, inflate) as TextView?
                if (findViewById3 != null) {
                    missingId = R.id.tvOnboardContent
                    val findViewById4 = com.bumptech.glide.c_2.w(R.id.tvOnboardContent, inflate) as TextView?
                    if (findViewById4 != null) {
                        return OnboardingViewHolder(
                            AdVideoCache(inflate as ConstraintLayout, findViewById, findViewById2, findViewById3, findViewById4),
                        )
                    }
                }
            }
        }
        // This is reached only when a required child is absent. The message gives the full
        // resource name rather than the raw integer ID.
        throw NullPointerException(("Missing required view with ID: " + inflate.resources.getResourceName(missingId)).toString())
    }
}
