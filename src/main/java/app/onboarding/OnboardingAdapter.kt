/*
 * Binds the onboarding pages, where each item is a triple of image, title and content resource ids
 * shown in a page inflated from view_onboarding. onCreateViewHolder finds the four required child
 * views and wraps them, together with the root, in an AdVideoCache binding. The view holder keeps
 * that binding for onBindViewHolder to fill.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads2.AdVideoCache
import com.bumptech.glide.Glide
import com.norribex.ledrunning.R

class OnboardingAdapter : RecyclerView.Adapter<OnboardingViewHolder>() {
    override fun getItemCount(): Int {
        return onboardingItems.size
    }

    override fun onBindViewHolder(
        holder: OnboardingViewHolder,
        position: Int,
    ) {
        // getOrNull leaves the page unbound instead of throwing when the position is past the end
        // of the list.
        val onboardingItem = onboardingItems.getOrNull(position)
        if (onboardingItem != null) {
            val binding = holder.binding
            val context = (binding.pageRoot as ConstraintLayout).context
            val imageRes = onboardingItem.first
            val titleRes = onboardingItem.second
            val contentRes = onboardingItem.third
            val onboardingImg = binding.pageImage as ImageView

            // Glide loads the drawable resource asynchronously and ties the request to the image
            // view's lifecycle.
            Glide.with(onboardingImg).load(imageRes).into(onboardingImg)
            (binding.pageTitle as TextView).setText(context.getString(titleRes))
            (binding.pageContent as TextView).setText(context.getString(contentRes))
        }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): OnboardingViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.view_onboarding, viewGroup, false)
        // missingId is advanced before each lookup, so a failed lookup still names that view. For
        // example, if cvOnboard and ivOnboard are found but the title is not, the error names
        // tvOnboardTitle.
        var missingId = R.id.cvOnboard
        val cvOnboard = ViewBindings.findChildViewById(view, R.id.cvOnboard) as FrameLayout?
        if (cvOnboard != null) {
            missingId = R.id.ivOnboard
            val ivOnboard = ViewBindings.findChildViewById(view, R.id.ivOnboard) as ImageView?
            if (ivOnboard != null) {
                missingId = R.id.tvOnboardTitle
                val tvOnboardTitle = ViewBindings.findChildViewById(view, R.id.tvOnboardTitle) as TextView?
                if (tvOnboardTitle != null) {
                    missingId = R.id.tvOnboardContent
                    val tvOnboardContent = ViewBindings.findChildViewById(view, R.id.tvOnboardContent) as TextView?
                    if (tvOnboardContent != null) {
                        return OnboardingViewHolder(
                            AdVideoCache(view as ConstraintLayout, cvOnboard, ivOnboard, tvOnboardTitle, tvOnboardContent),
                        )
                    }
                }
            }
        }
        // This is reached only when one of the four views is absent; getResourceName turns the id
        // into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
