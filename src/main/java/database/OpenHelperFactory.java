package database;

/** Makes the helper of a configured database. */
public interface OpenHelperFactory {

    OpenHelper openHelper(OpenHelperConfiguration configuration);
}
