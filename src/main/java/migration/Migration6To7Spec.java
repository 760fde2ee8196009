package migration;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Spec of the 6 to 7 auto-migration, which adds the widget tables. A database created at 7 or later
 * gets the widget catalogue from DatabaseModule's create callback; one upgraded from 6 gets the same
 * rows here, after the tables exist.
 */
public class Migration6To7Spec implements AutoMigrationSpec {
    @Override
    public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('large_calendar_view', 3, 'app_widget_category_income_expend_balance', 1, 11000);");
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('middle_income_expend_balance', 2, 'app_widget_category_income_expend_balance', 1, 10999);");
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('middle_quick_bookkeeping',  2, 'app_widget_category_quick_bookkeeping', 1, 10000);");
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('small_quick_chat', 1, 'app_widget_category_quick_bookkeeping', 1, 9999);");
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('middle_riche_preview', 2, 'app_widget_riche_preview', 1, 9500);");
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('middle_funding', 2, 'app_widget_funding', 1, 9250);");
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('middle_electronic_incense_burning', 2, 'app_widget_entertainment_function', 1, 9000);");
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('small_count_down', 1, 'app_widget_entertainment_function', 1, 8999);");
        db.execSQL("INSERT OR REPLACE INTO widget_base VALUES ('middle_fast_payment', 2, 'app_widget_fast_payment', 0, 8000);");
    }
}
