package o;

/** The signed-in user's state as an event tracker is given it. */
public class UserState {
}
