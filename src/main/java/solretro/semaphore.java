package solretro;

/** The runtime's semaphore type. */
public abstract class semaphore
{
}
