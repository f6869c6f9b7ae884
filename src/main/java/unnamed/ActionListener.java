package unnamed;

/**
 * Receives the outcome of a background job: an action to take, or a message to show.
 */
public interface ActionListener {
    void onAction(int action);

    /**
     * The action travels with the message; the update check passes 0.
     */
    void onMessage(String message, int action);
}
