/*
 * Persists Invoice records in the invoice table and exposes them as an observable list; each
 * record has seventeen columns mixing ints, byte-sized codes and nullable strings. Insert, update,
 * delete by id and delete-all each run in their own transaction. getInvoices runs no query at call
 * time. It returns a LiveData whose callable reads the full table while the LiveData is active,
 * and again whenever Room's invalidation tracker reports a change to invoice, so the writes in
 * this class refresh observers indirectly. The single query object lives as long as that callable.
 */
package com.melbelio.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melbelio.entities.Invoice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class InvoiceDao_Impl implements InvoiceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Invoice> __insertionAdapterOfInvoice;

  private final EntityDeletionOrUpdateAdapter<Invoice> __deletionAdapterOfInvoice;

  private final EntityDeletionOrUpdateAdapter<Invoice> __updateAdapterOfInvoice;

  /**
   * Reusable DELETE-all statement; each use must be bracketed by acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InvoiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoice = new EntityInsertionAdapter<Invoice>(__db) {
      @Override
      protected String createQuery() {
        // bind below fills the placeholders in this column order, so adding a column means
        // changing the column list, the VALUES count and every bind index together. The id is
        // bound as given, and OR REPLACE lets an insert with an existing key overwrite that row.
        return "INSERT OR REPLACE INTO `invoice` (`id`,`id_user`,`total`,`paid`,`status`,`real_name`,`inv_number`,`inv_date`,`inv_month`,`inv_year`,`due_date`,`company`,`kota`,`email`,`phone`,`address`,`descr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Invoice value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_user);
        // total, paid and status are widened to long here; on the way back paid and status are
        // narrowed to byte.
        stmt.bindLong(3, value.total);
        stmt.bindLong(4, value.paid);
        stmt.bindLong(5, value.status);
        // Each nullable string is bound as SQL NULL when absent, since bindString is not given
        // null.
        if (value.real_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.real_name);
        }
        if (value.inv_number == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.inv_number);
        }
        if (value.inv_date == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.inv_date);
        }
        // inv_month and inv_year are primitives, so they are always bound and never stored as
        // NULL.
        stmt.bindLong(9, value.inv_month);
        stmt.bindLong(10, value.inv_year);
        if (value.due_date == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.due_date);
        }
        if (value.company == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.company);
        }
        if (value.kota == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.kota);
        }
        if (value.email == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.email);
        }
        if (value.phone == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.phone);
        }
        if (value.address == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.address);
        }
        if (value.descr == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.descr);
        }
      }
    };
    this.__deletionAdapterOfInvoice = new EntityDeletionOrUpdateAdapter<Invoice>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id only; the other seventeen fields of the argument are not compared.
        return "DELETE FROM `invoice` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Invoice value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfInvoice = new EntityDeletionOrUpdateAdapter<Invoice>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT stops this statement on a constraint conflict. The resulting exception skips
        // setTransactionSuccessful in update, so nothing is committed.
        return "UPDATE OR ABORT `invoice` SET `id` = ?,`id_user` = ?,`total` = ?,`paid` = ?,`status` = ?,`real_name` = ?,`inv_number` = ?,`inv_date` = ?,`inv_month` = ?,`inv_year` = ?,`due_date` = ?,`company` = ?,`kota` = ?,`email` = ?,`phone` = ?,`address` = ?,`descr` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Invoice value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.id_user);
        stmt.bindLong(3, value.total);
        stmt.bindLong(4, value.paid);
        stmt.bindLong(5, value.status);
        if (value.real_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.real_name);
        }
        if (value.inv_number == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.inv_number);
        }
        if (value.inv_date == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.inv_date);
        }
        stmt.bindLong(9, value.inv_month);
        stmt.bindLong(10, value.inv_year);
        if (value.due_date == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.due_date);
        }
        if (value.company == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.company);
        }
        if (value.kota == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.kota);
        }
        if (value.email == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.email);
        }
        if (value.phone == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.phone);
        }
        if (value.address == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.address);
        }
        if (value.descr == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.descr);
        }
        // Position 18 repeats the id for the WHERE clause and has to stay last to match it, so the
        // row is rewritten in place and keeps its key. If no row has that id, nothing changes and
        // no error is raised.
        stmt.bindLong(18, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM invoice";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Invoice invoice) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, the success flag is never set and endTransaction discards the insert.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInvoice.insert(invoice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Invoice invoice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count returned by handle is dropped, so the caller cannot tell whether a row was
      // found.
      __deletionAdapterOfInvoice.handle(invoice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Invoice invoice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insert: a failed update leaves the stored row as it was.
      __updateAdapterOfInvoice.handle(invoice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement goes
    // back even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Invoice>> getInvoices() {
    // The query object is acquired once and shared by every rerun of the callable below, so it is
    // not released after each run.
    final String _sql = "select * from invoice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to the invoice table trigger a reload; writes to other tables leave the
    // LiveData untouched. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"invoice"}, false, new Callable<List<Invoice>>() {
      @Override
      public List<Invoice> call() throws Exception {
        // Runs each time the LiveData recomputes, reusing the same query object against the
        // current table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of select * is irrelevant; a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdUser = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "paid");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "real_name");
          final int _cursorIndexOfInvNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_number");
          final int _cursorIndexOfInvDate = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_date");
          final int _cursorIndexOfInvMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_month");
          final int _cursorIndexOfInvYear = CursorUtil.getColumnIndexOrThrow(_cursor, "inv_year");
          final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "due_date");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfKota = CursorUtil.getColumnIndexOrThrow(_cursor, "kota");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfDescr = CursorUtil.getColumnIndexOrThrow(_cursor, "descr");
          // Presized to the row count; an empty table produces an empty list, which observers
          // receive as such.
          final List<Invoice> _result = new ArrayList<Invoice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Invoice _item;
            _item = new Invoice();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.id_user = _cursor.getInt(_cursorIndexOfIdUser);
            _item.total = _cursor.getInt(_cursorIndexOfTotal);
            // paid and status come back through getShort and a byte cast, so a stored value
            // outside -128 to 127 wraps: 200 is read as -56.
            _item.paid = (byte)_cursor.getShort(_cursorIndexOfPaid);
            _item.status = (byte)_cursor.getShort(_cursorIndexOfStatus);
            if (_cursor.isNull(_cursorIndexOfRealName)) {
              _item.real_name = null;
            } else {
              _item.real_name = _cursor.getString(_cursorIndexOfRealName);
            }
            if (_cursor.isNull(_cursorIndexOfInvNumber)) {
              _item.inv_number = null;
            } else {
              _item.inv_number = _cursor.getString(_cursorIndexOfInvNumber);
            }
            if (_cursor.isNull(_cursorIndexOfInvDate)) {
              _item.inv_date = null;
            } else {
              _item.inv_date = _cursor.getString(_cursorIndexOfInvDate);
            }
            // inv_month takes the same byte cast, while inv_year keeps the full int range through
            // getInt.
            _item.inv_month = (byte)_cursor.getShort(_cursorIndexOfInvMonth);
            _item.inv_year = _cursor.getInt(_cursorIndexOfInvYear);
            if (_cursor.isNull(_cursorIndexOfDueDate)) {
              _item.due_date = null;
            } else {
              _item.due_date = _cursor.getString(_cursorIndexOfDueDate);
            }
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _item.company = null;
            } else {
              _item.company = _cursor.getString(_cursorIndexOfCompany);
            }
            if (_cursor.isNull(_cursorIndexOfKota)) {
              _item.kota = null;
            } else {
              _item.kota = _cursor.getString(_cursorIndexOfKota);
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
            if (_cursor.isNull(_cursorIndexOfDescr)) {
              _item.descr = null;
            } else {
              _item.descr = _cursor.getString(_cursorIndexOfDescr);
            }
            _result.add(_item);
          }
          // Every recompute hands a new list to the LiveData, which delivers it to observers;
          // earlier lists are not updated.
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object has to survive for later reloads.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object when the garbage collector finalizes the callable. This happens
        // at an unspecified time after the LiveData is no longer reachable, and it is the only
        // place the object is released.
        _statement.release();
      }
    });
  }

  /**
   * Empty because every mapped field is a primitive, byte or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
