package sharing

import kotlinx.coroutines.flow.SharingCommand

/** Drops the leading commands that are not START. */
class NotStartPredicate : suspend (SharingCommand) -> Boolean {
    override suspend fun invoke(command: SharingCommand): Boolean = command != SharingCommand.START
}
