package verification

/** A verification script a native ad session registers. */
class VerificationResource
