package app.core.common.base.util.event;

/**
 * A message posted on the event bus: its type and what it carries.
 */
public class MessageEvent {

    public int type;
    /**
     * Can be null: the type-1 message is posted with none.
     */
    public Object data;

    public MessageEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }
}
