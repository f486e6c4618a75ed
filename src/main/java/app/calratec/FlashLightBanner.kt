package app.calratec

import com.norribex.ledrunning.ui.calratec.CalraTecFragment

class FlashLightBanner(@JvmField
    val fragment: CalraTecFragment
) {



     /**
      * Shows the banner in boxAds under nativeAdKey, tagged with this screen's name.
      */
     fun show() {
        fragment.adViewModel.showBanner(
            fragment.activity,
            fragment.binding.boxAds,
            fragment.nativeAdKey,
            "CalraTecFragment"
        )

    }
}
