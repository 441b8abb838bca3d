/**
 * Declares no state or methods. Tween is its subclass here.
 */
public abstract class Animation {
}
