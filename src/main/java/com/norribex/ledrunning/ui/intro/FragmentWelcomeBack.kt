/*
 * Welcome-back screen that inflates its layout by hand and requires five children, keeping the ad
 * frame, the start button and the image. setupViews records the "comeback_view" screen, loads the
 * home icon into the image with Glide and wires the start button to move from the welcome flow to
 * home through controlView.
 */
package com.norribex.ledrunning.ui.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.norribex.ledrunning.R
import databinding.WelcomeBackBinding
import onboarding.WelcomeBackBaseFragment
import app.ads.init.AdController

class FragmentWelcomeBack : WelcomeBackBaseFragment<WelcomeBackBinding>() {

    /**
     * Retrieved from the activity, so it is the same AdController type the intro and splash
     * screens use, and it is used here only for screen tracking.
     */
    private val viewModel: AdController by activityViewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WelcomeBackBinding {
        val view = inflater.inflate(R.layout.fragment_welcome_back, container, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.frAds
        val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.frAds)
        if (frameLayout != null) {
            id = R.id.btnStart
            val btnStart = ViewBindings.findChildViewById<TextView>(view, R.id.btnStart)
            if (btnStart != null) {
                id = R.id.imgWelcome
                val image = ViewBindings.findChildViewById<ImageView>(view, R.id.imgWelcome)
                if (image != null) {
                    id = R.id.tvWelcomeTitle
                    // The title and description are only checked for presence; the binding does
                    // not keep them.
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tvWelcomeTitle) != null) {
                        id = R.id.tvWelcomeDesc
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.tvWelcomeDesc) != null) {
                            // The root cast assumes a ConstraintLayout; any other root throws a
                            // ClassCastException.
                            return WelcomeBackBinding(
                                view as ConstraintLayout,
                                frameLayout,
                                btnStart,
                                image
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        viewModel.trackScreen("comeback_view")

        binding.image.let {
            // Glide.with(view) ties the request to that view's lifecycle, so the load is dropped
            // once the view goes away.
            Glide.with(it).load(R.drawable.lt_ic_home).into(it)
        }
        // A plain listener, unlike the SafeClickListener wrapper on the intro screen's button.
        binding.btnStart.setOnClickListener {
            controlView(1, R.id.fragFlowWelcome, R.id.action_fragWelcome_to_fragHome)
        }
    }
}
