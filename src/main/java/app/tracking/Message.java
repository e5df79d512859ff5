package app.tracking;

/**
 * One unit of tracking data to send: a type and its content.
 */
public class Message {

  private final int type;

  private final String content;

  /**
   * Both fields are set once; a Message never changes after it is built.
   */
  public Message(int type, String content) {
    this.type = type;
    this.content = content;
  }

  public int getType() {
    return this.type;
  }

  public String getContent() {
    return this.content;
  }
}
