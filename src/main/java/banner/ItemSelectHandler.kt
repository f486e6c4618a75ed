package banner

import app.lorvedex.LorveDexStyleObserver
import com.norribex.ledrunning.ui.lorvedex.FragmentLorveDex

/** A colour list's pick: [kind] 1 is the text colour list, 2 the background list. */
class ItemSelectHandler(private val banner: FragmentLorveDex, private val kind: Int) : (Any) -> Unit {
    override fun invoke(item: Any) = LorveDexStyleObserver(banner, kind)(item)
}
