// Stand-in for the engine's script callback type: a script-side name is bound to one of these.
package e.a.b.a;

public interface a_2 {
}
