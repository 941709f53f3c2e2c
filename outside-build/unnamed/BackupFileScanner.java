/*
 * A suspend-lambda class whose index field picks one of five bodies. invoke makes a fresh instance
 * through create and runs invokeSuspend with Unit; kinds 0 and 4 return that result, and kinds 1
 * to 3 return Unit. Kind 0 returns the Choreographer instance, and kinds 1 to 3 only rethrow a
 * failed resumption. The default kind lists backup files. From API 29 it queries MediaStore
 * Downloads for .ktb files in the backup directory, newest first; below that it lists the
 * directory on disk and sorts the result. Each entry becomes a BackupFile with its name, Uri and a
 * date taken from the file name.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.Choreographer;

import ir.solvetro.kartam.App;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class BackupFileScanner extends SuspendBlock implements SuspendFunction2 {
    /**
     * Selects the body that runs; create copies it into every new instance.
     */
    public final int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                TaskScope scope = (TaskScope) obj;
                return ((BackupFileScanner) create((Resumable) obj2, scope)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                ValueStream stream = (ValueStream) obj;
                ((BackupFileScanner) create((Resumable) obj2, stream)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                TaskScope scope2 = (TaskScope) obj;
                ((BackupFileScanner) create((Resumable) obj2, scope2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 3:
                MutableState2 state = (MutableState2) obj;
                ((BackupFileScanner) create((Resumable) obj2, state)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                TaskScope scope3 = (TaskScope) obj;
                return ((BackupFileScanner) create((Resumable) obj2, scope3)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        // The second argument is ignored, so a new instance keeps only arity 2, the continuation
        // and this index.
        switch (this.index) {
            case 0:
                return new BackupFileScanner(2, continuation, 0);
            case 1:
                return new BackupFileScanner(2, continuation, 1);
            case 2:
                return new BackupFileScanner(2, continuation, 2);
            case 3:
                return new BackupFileScanner(2, continuation, 3);
            default:
                return new BackupFileScanner(2, continuation, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0:
                // A failed resumption value is rethrown before any work is done.
                ResultChecks.throwIfFailure(obj);
                return Choreographer.getInstance();
            case 1:
            case 2:
            case 3:
                ResultChecks.throwIfFailure(obj);
                return UnitValue.INSTANCE;
            default:
                ResultChecks.throwIfFailure(obj);
                BackupLocations backupLocations = BackupLocations.INSTANCE;
                // MediaStore.Downloads exists from API 29, so older devices fall through to the
                // plain file listing below.
                if (Build.VERSION.SDK_INT >= 29) {
                    Context context = App.appContext;
                    ContentResolver contentResolver = AppContexts.context().getContentResolver();
                    ArrayList arrayList = new ArrayList();
                    String[] projection = {"_id", "_display_name", "_size", "date_modified"};
                    // The directory path gets a trailing slash so it matches the relative_path
                    // column exactly; the LIKE pattern keeps only names ending in .ktb.
                    String[] selectionArgs = {BackupLocations.directoryPath().concat("/"), "%.ktb"};
                    // Rows come back newest first by date_modified; only the _id and _display_name
                    // columns are read afterwards. A null cursor leaves the list empty.
                    Cursor query = contentResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, projection, "relative_path = ?\nAND _display_name LIKE ?", selectionArgs, "date_modified DESC");
                    if (query != null) {
                        try {
                            int columnIndexOrThrow = query.getColumnIndexOrThrow("_id");
                            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("_display_name");
                            while (query.moveToNext()) {
                                long id = query.getLong(columnIndexOrThrow);
                                String string = query.getString(columnIndexOrThrow2);
                                // Each row's content Uri is the Downloads collection Uri with the
                                // row id appended.
                                Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, id);
                                withAppendedId.getClass();
                                string.getClass();
                                // The date is parsed from the display name without its
                                // extension; a name that does not parse gives 0.
                                int dot = string.lastIndexOf(".");
                                // For a name such as 123.ktb, dot is 3 and the stem passed on is
                                // 123.
                                Long parsed = NumberParsing.toLongOrNull(ListSizeKt.trimName(dot != -1 ? string.substring(0, dot) : string, null));
                                long longValue = parsed != null ? parsed.longValue() : 0;
                                arrayList.add(new BackupFile(string, withAppendedId, Dates.fromMillis(longValue)));
                            }
                        } catch (Throwable th) {
                            Closeables.closeFinally(query, th);
                            throw th;
                        }
                        query.close();
                    }
                    return arrayList;
                }
                File file = new File(BackupLocations.directoryPath());
                // A missing directory, or a null from listFiles (not a directory or an I/O error),
                // gives an empty result.
                if (!file.exists()) {
                    return EmptyItems.INSTANCE;
                }
                File[] listFiles = file.listFiles(new BackupFileFilter());
                if (listFiles == null) {
                    return EmptyItems.INSTANCE;
                }
                ArrayList arrayList2 = new ArrayList(listFiles.length);
                for (File file2 : listFiles) {
                    file2.getClass();
                    String name = file2.getName();
                    name.getClass();
                    // drop the file extension
                    int lastIndexOf = name.lastIndexOf(".", name.length() - 1);
                    if (lastIndexOf != -1) {
                        name = name.substring(0, lastIndexOf);
                    }
                    Long parsed2 = NumberParsing.toLongOrNull(ListSizeKt.trimName(name, null));
                    long longValue2 = parsed2 != null ? parsed2.longValue() : 0;
                    // Unlike the MediaStore path, this Uri uses the file scheme, and the order
                    // comes from the comparator below rather than from a query.
                    arrayList2.add(new BackupFile(Objects.requireNonNull(file2.getName()), Objects.requireNonNull(Uri.fromFile(file2)), Dates.fromMillis(longValue2)));
                }
                return CollectionOps.sortedWith(arrayList2, new SelectableComparator(7));
        }
    }

    public BackupFileScanner(int arity, Resumable continuation, int kind) {
        super(arity, continuation);
        this.index = kind;
    }
}
