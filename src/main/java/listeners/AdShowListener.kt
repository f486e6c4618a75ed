package listeners

import ads.ShowCallback
import app.adapter.MultiAdapter
import com.norribex.admodule.manager.CemAppOpenManager
import listener.AdListener

/** The app-open ad's show callback: MultiAdapter's app-open callbacks for [manager]. */
class AdShowListener(manager: CemAppOpenManager, kind: Int) : AdListener, ShowCallback by MultiAdapter(manager, kind) {
    override fun onAdClicked() {}
}
