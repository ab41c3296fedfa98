// Stand-in for the database handle the datatransport event store passes to its functions, as this copy names it: a type only.
package storage;

public interface StorageHandle {
}
