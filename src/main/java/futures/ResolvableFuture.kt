package futures

import java.util.concurrent.Callable
import java.util.concurrent.FutureTask

/** A future completed from outside with set or setException. */
open class ResolvableFuture : FutureTask<Any?>(Callable { null }) {
    public override fun set(v: Any?) = super.set(v)

    public override fun setException(t: Throwable) = super.setException(t)
}
