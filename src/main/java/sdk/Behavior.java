package sdk;

public class Behavior {
}
