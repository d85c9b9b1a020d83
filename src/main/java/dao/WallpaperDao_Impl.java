/*
 * Two prepared writes and two observable reads over wallpaper_table. Both writes bind their first
 * three placeholders through bindWallpaper and run through write, which wraps each in a
 * transaction on Room's coroutine executor. Both reads go through query, which hands Room a
 * callable that it runs again whenever the invalidation tracker reports a change to the table, so
 * every write here refreshes every observed list.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.wallpaper.model.Wallpaper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of WallpaperDao on wallpaper_table: id, wallpaper (the drawable) and
 * isFavorite.
 */
public final class WallpaperDao_Impl implements WallpaperDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Wallpaper> __insertionAdapterOfWallpaper;
    private final EntityDeletionOrUpdateAdapter<Wallpaper> __updateAdapterOfWallpaper;

    public WallpaperDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // A wallpaper whose id is already stored is left as it is.
        this.__insertionAdapterOfWallpaper = new EntityInsertionAdapter<Wallpaper>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `wallpaper_table` (`id`,`wallpaper`,`isFavorite`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Wallpaper entity) {
                bindWallpaper(statement, entity);
            }
        };
        this.__updateAdapterOfWallpaper = new EntityDeletionOrUpdateAdapter<Wallpaper>(__db) {
            @Override
            protected String createQuery() {
                // Sets all three columns, id included, on the row whose id is the fourth
                // placeholder; when no row has that id, nothing changes and no error is raised.
                // Flipping the favourite of wallpaper 4 binds 4, its drawable, 1 and 4.
                return "UPDATE OR ABORT `wallpaper_table` SET `id` = ?,`wallpaper` = ?,`isFavorite` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Wallpaper entity) {
                bindWallpaper(statement, entity);
                // The row is found by the entity's own id, the same value written to column id, so
                // an update never moves a row to another id.
                statement.bindLong(4, entity.id);
            }
        };
    }

    /**
     * Binds placeholders 1 to 3 in the column order id, wallpaper, isFavorite; the flag becomes 1
     * or 0, because SQLite has no boolean type.
     */
    private static void bindWallpaper(SupportSQLiteStatement statement, Wallpaper entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.imageId);
        statement.bindLong(3, entity.isFav ? 1 : 0);
    }

    @Override
    public Object addWallpaper(final Wallpaper wallpaper, final Continuation<? super Unit> $completion) {
        return write(() -> __insertionAdapterOfWallpaper.insert(wallpaper), $completion);
    }

    @Override
    public Object updateWallpaper(final Wallpaper wallpaper, final Continuation<? super Unit> $completion) {
        return write(() -> __updateAdapterOfWallpaper.handle(wallpaper), $completion);
    }

    /** Runs one write in a transaction off the main thread and resumes the caller when it is done. */
    private Object write(Runnable write, Continuation<? super Unit> $completion) {
        // Returns either Unit or the suspension marker, as Kotlin suspend functions do when called
        // with a Continuation; true asks for Room's transaction executor.
        return CoroutinesRoom.execute(__db, true, () -> {
            // A failing write ends the transaction without marking it successful, so the write
            // rolls back and the exception reaches the suspended caller.
            __db.runInTransaction(write);
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public LiveData<List<Wallpaper>> readAllWallpapers() {
        // Ascending id sets the grid order: on a fresh database the cell at index 2 is wallpaper
        // 3.
        return query("SELECT * FROM wallpaper_table ORDER BY id ASC");
    }

    @Override
    public LiveData<List<Wallpaper>> readFavorites() {
        // SQLite treats a nonzero isFavorite as true, so rows stored with 1 match.
        return query("SELECT * FROM wallpaper_table WHERE isFavorite ORDER BY id ASC");
    }

    /** A list of wallpapers that is read again whenever wallpaper_table changes. */
    private LiveData<List<Wallpaper>> query(String sql) {
        // No arguments to bind. Every run of the callable reuses this one pooled statement, which
        // goes back to the pool only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // Room runs the callable on its query executor while the LiveData is observed, and again
        // after each change to wallpaper_table; false means the read is not wrapped in a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"wallpaper_table"}, false, new Callable<List<Wallpaper>>() {
            @Override
            public List<Wallpaper> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name because SELECT * fixes no order; a missing column
                    // throws IllegalArgumentException.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaper");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    final List<Wallpaper> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(new Wallpaper(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfWallpaper),
                                _cursor.getInt(_cursorIndexOfIsFavorite) != 0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releasing here, rather than after each call, keeps the statement usable for
                // every refresh until the callable is garbage-collected.
                _statement.release();
            }
        });
    }
}
