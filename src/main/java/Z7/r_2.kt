package Z7

/** A scope coroutine: a job whose parent handle is kept in U7.h0_2.c. */
interface r_2
