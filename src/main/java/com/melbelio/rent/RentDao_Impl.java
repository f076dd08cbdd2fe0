/*
 * Stores `Rent` objects in the `rent` table of a Room database and reads them back. The
 * constructor builds four statement holders on the same database: an insert-or-replace adapter, a
 * delete-by-id adapter, an update-by-id adapter and a shared statement that empties the table.
 * Each write method wraps its statement in a transaction, and `list()` maps every row back into a
 * new `Rent`. The two picture lists have no column type of their own, so one `Converters` instance
 * turns them into strings on write and back into lists on read. Both directions must stay matched.
 */
package com.melbelio.rent;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melbelio.db.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RentDao_Impl implements RentDao {
  // Database that every adapter, statement and transaction in this class runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Rent> __insertionAdapterOfRent;

  // Shared by the insert and update binders and by `list()`, so the string format written for
  // picture lists is the one read back.
  private final Converters __converters = new Converters();

  private final EntityDeletionOrUpdateAdapter<Rent> __deletionAdapterOfRent;

  private final EntityDeletionOrUpdateAdapter<Rent> __updateAdapterOfRent;

  // Holds one compiled statement that is reused across calls, so every `acquire()` must be paired
  // with a `release()`.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public RentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRent = new EntityInsertionAdapter<Rent>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the bind indexes 1 to 20 used below. OR REPLACE means a row
        // that clashes with a unique constraint is replaced rather than failing, so calling
        // `insert` again with an existing row overwrites it.
        return "INSERT OR REPLACE INTO `rent` (`TAG`,`id`,`id_user`,`id_customer`,`vh_id`,`nopol`,`customer`,`tgl_sewa`,`tgl_kembali`,`status`,`picture`,`name`,`email`,`phone`,`address`,`identitas`,`is_overtime`,`is_isback`,`pictureCustomers`,`pictureCars`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Rent value) {
        if (value.TAG == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.TAG);
        }
        stmt.bindLong(2, value.id);
        stmt.bindLong(3, value.id_user);
        stmt.bindLong(4, value.id_customer);
        stmt.bindLong(5, value.vh_id);
        if (value.nopol == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.nopol);
        }
        if (value.customer == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.customer);
        }
        if (value.tgl_sewa == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.tgl_sewa);
        }
        if (value.tgl_kembali == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.tgl_kembali);
        }
        stmt.bindLong(10, value.status);
        if (value.picture == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.picture);
        }
        if (value.name == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.name);
        }
        if (value.email == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.email);
        }
        if (value.phone == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.phone);
        }
        if (value.address == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.address);
        }
        if (value.identitas == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.identitas);
        }
        if (value.is_overtime == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.is_overtime);
        }
        if (value.is_isback == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.is_isback);
        }
        final String _tmp;
        // Whatever string the converter returns is stored as is. A null result becomes SQL NULL in
        // column 19.
        _tmp = __converters.listPicturesCustomerToJson(value.pictureCustomers);
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.listPicturesCarToJson(value.pictureCars);
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfRent = new EntityDeletionOrUpdateAdapter<Rent>(__db) {
      @Override
      protected String createQuery() {
        // Only `id` identifies the row, so the other fields of the passed object are ignored. An
        // id that matches no row deletes nothing and raises no error.
        return "DELETE FROM `rent` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Rent value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfRent = new EntityDeletionOrUpdateAdapter<Rent>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement rather than replace a row. The
        // row is found by the object's own `id`, and `id` is set to that same value, so this
        // statement cannot move a row to a new id.
        return "UPDATE OR ABORT `rent` SET `TAG` = ?,`id` = ?,`id_user` = ?,`id_customer` = ?,`vh_id` = ?,`nopol` = ?,`customer` = ?,`tgl_sewa` = ?,`tgl_kembali` = ?,`status` = ?,`picture` = ?,`name` = ?,`email` = ?,`phone` = ?,`address` = ?,`identitas` = ?,`is_overtime` = ?,`is_isback` = ?,`pictureCustomers` = ?,`pictureCars` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Rent value) {
        // Indexes 1 to 20 mirror the insert binder exactly. Changing a column in one binder
        // without the other would make insert and update write different data.
        if (value.TAG == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.TAG);
        }
        stmt.bindLong(2, value.id);
        stmt.bindLong(3, value.id_user);
        stmt.bindLong(4, value.id_customer);
        stmt.bindLong(5, value.vh_id);
        if (value.nopol == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.nopol);
        }
        if (value.customer == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.customer);
        }
        if (value.tgl_sewa == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.tgl_sewa);
        }
        if (value.tgl_kembali == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.tgl_kembali);
        }
        stmt.bindLong(10, value.status);
        if (value.picture == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.picture);
        }
        if (value.name == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.name);
        }
        if (value.email == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.email);
        }
        if (value.phone == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.phone);
        }
        if (value.address == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.address);
        }
        if (value.identitas == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.identitas);
        }
        if (value.is_overtime == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.is_overtime);
        }
        if (value.is_isback == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.is_isback);
        }
        final String _tmp;
        _tmp = __converters.listPicturesCustomerToJson(value.pictureCustomers);
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.listPicturesCarToJson(value.pictureCars);
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        // Fills the WHERE placeholder with the same `id` already bound at index 2.
        stmt.bindLong(21, value.id);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in `rent` is removed.
        final String _query = "delete from rent";
        return _query;
      }
    };
  }

  @Override
  public void insert(Rent rent) {
    // Rejects calls made inside a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRent.insert(rent);
      // Marks the transaction successful only after the insert returns. If the insert throws,
      // `endTransaction` in the finally block runs without this mark and rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Rent> rents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction. If the third of three rows throws, the first two are
      // rolled back as well and the table is left unchanged.
      __insertionAdapterOfRent.insert(rents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Rent rent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` reports how many rows it deleted, but that count is discarded here, so callers
      // cannot tell whether a row was removed.
      __deletionAdapterOfRent.handle(rent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Rent rent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an object whose `id` matches no row changes nothing and the count is
      // dropped.
      __updateAdapterOfRent.handle(rent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally block,
    // so it goes back to the shared holder even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Rent> list() {
    // Rows come back sorted by `customer`. SQLite places NULL before all text in ascending order,
    // so rows with no customer come first.
    final String _sql = "select * from rent order by `customer`";
    // The query has no placeholders, hence zero bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor holds no rows until it is stepped through below, and it must be closed in the
    // finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once by name before the loop. A renamed or missing
      // column throws here, before any row is read.
      final int _cursorIndexOfTAG = CursorUtil.getColumnIndexOrThrow(_cursor, "TAG");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
      final int _cursorIndexOfIdCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "id_customer");
      final int _cursorIndexOfVhId = CursorUtil.getColumnIndexOrThrow(_cursor, "vh_id");
      final int _cursorIndexOfNopol = CursorUtil.getColumnIndexOrThrow(_cursor, "nopol");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
      final int _cursorIndexOfTglSewa = CursorUtil.getColumnIndexOrThrow(_cursor, "tgl_sewa");
      final int _cursorIndexOfTglKembali = CursorUtil.getColumnIndexOrThrow(_cursor, "tgl_kembali");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfIdentitas = CursorUtil.getColumnIndexOrThrow(_cursor, "identitas");
      final int _cursorIndexOfIsOvertime = CursorUtil.getColumnIndexOrThrow(_cursor, "is_overtime");
      final int _cursorIndexOfIsIsback = CursorUtil.getColumnIndexOrThrow(_cursor, "is_isback");
      final int _cursorIndexOfPictureCustomers = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureCustomers");
      final int _cursorIndexOfPictureCars = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureCars");
      // Sized from the cursor's row count, so the list needs no resizing while rows are added.
      final List<Rent> _result = new ArrayList<Rent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Rent _item;
        // Each row gets a fresh object and a field is set for every column, so nothing carries
        // over from the previous row.
        _item = new Rent();
        if (_cursor.isNull(_cursorIndexOfTAG)) {
          _item.TAG = null;
        } else {
          _item.TAG = _cursor.getString(_cursorIndexOfTAG);
        }
        // The integer columns are read with no NULL check, matching the binders that always write
        // them.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
        _item.id_customer = _cursor.getInt(_cursorIndexOfIdCustomer);
        _item.vh_id = _cursor.getInt(_cursorIndexOfVhId);
        if (_cursor.isNull(_cursorIndexOfNopol)) {
          _item.nopol = null;
        } else {
          _item.nopol = _cursor.getString(_cursorIndexOfNopol);
        }
        if (_cursor.isNull(_cursorIndexOfCustomer)) {
          _item.customer = null;
        } else {
          _item.customer = _cursor.getString(_cursorIndexOfCustomer);
        }
        if (_cursor.isNull(_cursorIndexOfTglSewa)) {
          _item.tgl_sewa = null;
        } else {
          _item.tgl_sewa = _cursor.getString(_cursorIndexOfTglSewa);
        }
        if (_cursor.isNull(_cursorIndexOfTglKembali)) {
          _item.tgl_kembali = null;
        } else {
          _item.tgl_kembali = _cursor.getString(_cursorIndexOfTglKembali);
        }
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _item.picture = null;
        } else {
          _item.picture = _cursor.getString(_cursorIndexOfPicture);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfIdentitas)) {
          _item.identitas = null;
        } else {
          _item.identitas = _cursor.getString(_cursorIndexOfIdentitas);
        }
        if (_cursor.isNull(_cursorIndexOfIsOvertime)) {
          _item.is_overtime = null;
        } else {
          // The value is read as a short and narrowed to a byte. Values this class writes
          // round-trip unchanged, but a stored 300 would come back as 44.
          _item.is_overtime = (byte) (_cursor.getShort(_cursorIndexOfIsOvertime));
        }
        if (_cursor.isNull(_cursorIndexOfIsIsback)) {
          _item.is_isback = null;
        } else {
          _item.is_isback = (byte) (_cursor.getShort(_cursorIndexOfIsIsback));
        }
        final String _tmp;
        // The picture columns are copied to a local string first so that NULL can be passed to the
        // converter as null.
        if (_cursor.isNull(_cursorIndexOfPictureCustomers)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPictureCustomers);
        }
        // The converter is called even when the column is NULL, so what the field holds in that
        // case depends only on `jsonTolistPicturesCustomer`.
        _item.pictureCustomers = __converters.jsonTolistPicturesCustomer(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPictureCars)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPictureCars);
        }
        // Mirrors the customer-picture read, using the car-picture converter on column
        // `pictureCars`.
        _item.pictureCars = __converters.jsonTolistPicturesCar(_tmp_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query statement run even when a column lookup or a
      // converter throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no converter classes. The `Converters` this class uses is created directly in the
  // field above rather than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
