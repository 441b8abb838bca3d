/**
 * The class the loader starts by name; the start itself is Startup's.
 */
public class vjK extends Startup {
}
