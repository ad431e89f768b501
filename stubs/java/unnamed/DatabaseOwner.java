// Stand-in for the owner of a Compose DrawContext (CanvasDrawScope), under the name OpcodeDispatcher
// (case 23) gives it: database is the draw context.
package unnamed;

public class DatabaseOwner {
    public Database database;

    public DatabaseOwner() {
    }

    public DatabaseOwner(Database database) {
        this.database = database;
    }
}
