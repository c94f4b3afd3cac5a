// Stand-in for xUtils 2 (com.lidroid.xutils.exception.DbException), written for this project:
// the checked error that the DbUtils stand-in throws when an SQLite or mapping step fails.
package com.lidroid.xutils.exception;

public class DbException extends Exception {

    public DbException(String detailMessage) {
        super(detailMessage);
    }

    public DbException(Throwable throwable) {
        super(throwable);
    }
}
