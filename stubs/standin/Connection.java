package standin;

import java.io.PrintStream;

/** What reaches one player of a stand-in server: each thing sent is printed as it arrives, prefixed [NAME]. */
public class Connection {
    private final String name;
    private final PrintStream out;

    public Connection(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    public void deliver(Object sent) {
        out.println("[" + name + "] " + sent);
    }
}
