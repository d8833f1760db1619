package payload;

/**
 * Base of a request body; callers extend it with their fields.
 */
public class Payload {
}
