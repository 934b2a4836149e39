// Stand-in for the event store's Function (obfuscated; app.events.EventDatabase.Mapper extends it).
package e0_2;

public interface b_2 {
    Object apply(Object object);
}
