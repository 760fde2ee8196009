/*
 * Serves as the concrete Room database behind XiaoBenDatabase, handing out one DAO object per DAO
 * interface and defining the fifteen-table layout of schema version 19. Each DAO getter fills its
 * own volatile field once, under a lock on this instance, so all later callers share that DAO.
 * createOpenHelper supplies the SQL that builds a new file, the drop steps for a destructive
 * rebuild, and a table-by-table check that rejects a file whose layout differs.
 * createInvalidationTracker lists the same tables for change notification, and clearAllTables
 * empties them in one transaction.
 */
package com.alrador.xiaoben.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.alrador.xiaoben.source.dao.AppLockDao;
import com.alrador.xiaoben.source.dao.AppLockDaoImpl;
import com.alrador.xiaoben.source.dao.AssetDaoImpl;
import com.alrador.xiaoben.source.dao.BillAssetsDao;
import com.alrador.xiaoben.source.dao.BillDao;
import com.alrador.xiaoben.source.dao.BillDaoImpl;
import com.alrador.xiaoben.source.dao.BookDao;
import com.alrador.xiaoben.source.dao.BookDaoImpl;
import com.alrador.xiaoben.source.dao.ChatDao;
import com.alrador.xiaoben.source.dao.ChatDaoImpl;
import com.alrador.xiaoben.source.dao.ClassifyDao;
import com.alrador.xiaoben.source.dao.ClassifyDaoImpl;
import com.alrador.xiaoben.source.dao.DesktopDao;
import com.alrador.xiaoben.source.dao.DesktopDaoImpl;
import com.alrador.xiaoben.source.dao.FundingDao;
import com.alrador.xiaoben.source.dao.FundingDaoImpl;
import com.alrador.xiaoben.source.dao.OperationDao;
import com.alrador.xiaoben.source.dao.OperationDaoImpl;
import com.alrador.xiaoben.source.dao.OperationTimeDao;
import com.alrador.xiaoben.source.dao.OperationTimeDaoImpl;
import com.alrador.xiaoben.source.dao.PartBaseDaoImpl;
import com.alrador.xiaoben.source.dao.RoleDao;
import com.alrador.xiaoben.source.dao.RoleDaoImpl;
import com.alrador.xiaoben.source.dao.RoleEvaluateDao;
import com.alrador.xiaoben.source.dao.RoleEvaluateDaoImpl;
import com.alrador.xiaoben.source.dao.RuleDao;
import com.alrador.xiaoben.source.dao.RuleDaoImpl;
import com.alrador.xiaoben.source.dao.UserWidgetDao;
import com.alrador.xiaoben.source.dao.WidgetDao;
import com.alrador.xiaoben.source.dao.WidgetUserDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass that carries the tables, hooks and DAO factories for XiaoBenDatabase. Every DAO
 * getter passes this instance into its DAO constructor, and every getter locks on this same
 * instance.
 */
public final class XiaoBenDatabase_Impl extends XiaoBenDatabase {
  /**
   * Holds the AppLockDao built by getAppLockDao. Like every DAO field here it is volatile, which
   * the double-checked locking in the getters relies on: a thread that reads a non-null value
   * without taking the lock also sees a fully constructed object.
   */
  private volatile AppLockDao widgetDesktopDao;

  /**
   * Holds the BillAssetsDao; getBillAssetsDao fills it with an AssetDaoImpl, and it stays null
   * until that first call.
   */
  private volatile BillAssetsDao chatDao;

  /**
   * Holds the BillDao; getBillDao fills it with a BillDaoImpl on first use.
   */
  private volatile BillDao billDao;

  /**
   * Holds the BookDao; getBookDao stores a BookDaoImpl here on first use.
   */
  private volatile BookDao categoryDao;

  /**
   * Holds the ClassifyDao; getClassifyDao stores a ClassifyDaoImpl here on first use.
   */
  private volatile ClassifyDao bookDao;

  /**
   * Holds the ChatDao; getChatDao stores a ChatDaoImpl here on first use.
   */
  private volatile ChatDao assetsDao;

  /**
   * Holds the FundingDao; getFundingDao stores a FundingDaoImpl here on first use.
   */
  private volatile FundingDao operationDao;

  /**
   * Holds the OperationDao; getOperationDao stores an OperationDaoImpl here on first use.
   */
  private volatile OperationDao operationTimeDao;

  /**
   * Holds the OperationTimeDao; getOperationTimeDao stores an OperationTimeDaoImpl here on first
   * use.
   */
  private volatile OperationTimeDao roleDao;

  /**
   * Holds the RoleDao; getRoleDao stores a RoleDaoImpl here on first use.
   */
  private volatile RoleDao widgetBaseDao;

  /**
   * Holds the WidgetDao; getWidgetDao stores a PartBaseDaoImpl here on first use.
   */
  private volatile WidgetDao roleEvaluateDao;

  /**
   * Holds the DesktopDao; getDesktopDao stores a DesktopDaoImpl here on first use.
   */
  private volatile DesktopDao widgetUserDao;

  /**
   * Holds the UserWidgetDao; getUserWidgetDao stores a WidgetUserDaoImpl here on first use.
   */
  private volatile UserWidgetDao fundingDao;

  /**
   * Holds the RoleEvaluateDao; getRoleEvaluateDao stores a RoleEvaluateDaoImpl here on first use.
   */
  private volatile RoleEvaluateDao appLockInfoDao;

  /**
   * Holds the RuleDao; getRuleDao stores a RuleDaoImpl here on first use.
   */
  private volatile RuleDao ruleDao;

  /**
   * Returns the one AppLockDaoImpl for this database and creates it on first use. Once the field
   * is set, the unlocked read serves every call. Only while it is still null does a thread lock
   * this instance and test again, so two threads racing on the first call build one object, not
   * two, and both get it back.
   */
  @Override
  public AppLockDao getAppLockDao() {
    // Fast path: no lock is taken once the DAO exists, which covers every call after the first.
    if (widgetDesktopDao != null) {
      return widgetDesktopDao;
    } else {
      synchronized(this) {
        // Second test inside the lock, because another thread may have filled the field while this
        // one waited for the monitor; without it each waiting thread would build its own DAO and
        // overwrite the field.
        if(widgetDesktopDao == null) {
          widgetDesktopDao = new AppLockDaoImpl(this);
        }
        // The return sits inside the synchronized block, so it hands back the value this lock
        // holder saw or just wrote, never a stale null.
        return widgetDesktopDao;
      }
    }
  }

  /**
   * Same lock-and-recheck pattern as getAppLockDao. The BillAssetsDao interface is served by an
   * AssetDaoImpl, kept in the field named chatDao.
   */
  @Override
  public BillAssetsDao getBillAssetsDao() {
    if (chatDao != null) {
      return chatDao;
    } else {
      synchronized(this) {
        if(chatDao == null) {
          chatDao = new AssetDaoImpl(this);
        }
        return chatDao;
      }
    }
  }

  /**
   * Builds the BillDaoImpl once and caches it in billDao. The lock is the database instance, which
   * every other getter here also uses, so first calls to different getters on different threads
   * briefly wait for one another.
   */
  @Override
  public BillDao getBillDao() {
    if (billDao != null) {
      return billDao;
    } else {
      synchronized(this) {
        if(billDao == null) {
          billDao = new BillDaoImpl(this);
        }
        return billDao;
      }
    }
  }

  /**
   * Returns the cached BookDaoImpl, which is kept in categoryDao and created under the instance
   * lock only when that field is still null.
   */
  @Override
  public BookDao getBookDao() {
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new BookDaoImpl(this);
        }
        return categoryDao;
      }
    }
  }

  /**
   * Returns the cached ClassifyDaoImpl, kept in bookDao. The result is never null: either the
   * field was already set or this call sets it before returning.
   */
  @Override
  public ClassifyDao getClassifyDao() {
    if (bookDao != null) {
      return bookDao;
    } else {
      synchronized(this) {
        if(bookDao == null) {
          bookDao = new ClassifyDaoImpl(this);
        }
        return bookDao;
      }
    }
  }

  /**
   * Returns the cached ChatDaoImpl, kept in assetsDao and created at most once per database
   * instance.
   */
  @Override
  public ChatDao getChatDao() {
    if (assetsDao != null) {
      return assetsDao;
    } else {
      synchronized(this) {
        if(assetsDao == null) {
          assetsDao = new ChatDaoImpl(this);
        }
        return assetsDao;
      }
    }
  }

  /**
   * Returns the cached FundingDaoImpl, kept in operationDao. A second database instance would get
   * its own DAO, because the cache is per instance, not static.
   */
  @Override
  public FundingDao getFundingDao() {
    if (operationDao != null) {
      return operationDao;
    } else {
      synchronized(this) {
        if(operationDao == null) {
          operationDao = new FundingDaoImpl(this);
        }
        return operationDao;
      }
    }
  }

  /**
   * Returns the cached OperationDaoImpl, kept in operationTimeDao, using the same double-checked
   * lock on this instance.
   */
  @Override
  public OperationDao getOperationDao() {
    if (operationTimeDao != null) {
      return operationTimeDao;
    } else {
      synchronized(this) {
        if(operationTimeDao == null) {
          operationTimeDao = new OperationDaoImpl(this);
        }
        return operationTimeDao;
      }
    }
  }

  /**
   * Returns the cached OperationTimeDaoImpl, kept in roleDao and built on the first call only.
   */
  @Override
  public OperationTimeDao getOperationTimeDao() {
    if (roleDao != null) {
      return roleDao;
    } else {
      synchronized(this) {
        if(roleDao == null) {
          roleDao = new OperationTimeDaoImpl(this);
        }
        return roleDao;
      }
    }
  }

  /**
   * Returns the cached RoleDaoImpl, kept in widgetBaseDao; later calls skip the lock entirely.
   */
  @Override
  public RoleDao getRoleDao() {
    if (widgetBaseDao != null) {
      return widgetBaseDao;
    } else {
      synchronized(this) {
        if(widgetBaseDao == null) {
          widgetBaseDao = new RoleDaoImpl(this);
        }
        return widgetBaseDao;
      }
    }
  }

  /**
   * Returns the cached RoleEvaluateDaoImpl, kept in appLockInfoDao and built under the instance
   * lock on the first call.
   */
  @Override
  public RoleEvaluateDao getRoleEvaluateDao() {
    if (appLockInfoDao != null) {
      return appLockInfoDao;
    } else {
      synchronized(this) {
        if(appLockInfoDao == null) {
          appLockInfoDao = new RoleEvaluateDaoImpl(this);
        }
        return appLockInfoDao;
      }
    }
  }

  /**
   * Returns the cached RuleDaoImpl, kept in ruleDao, with the same fast unlocked read and locked
   * recheck.
   */
  @Override
  public RuleDao getRuleDao() {
    if (ruleDao != null) {
      return ruleDao;
    } else {
      synchronized(this) {
        if(ruleDao == null) {
          ruleDao = new RuleDaoImpl(this);
        }
        return ruleDao;
      }
    }
  }

  /**
   * Returns the cached WidgetDao, which is a PartBaseDaoImpl kept in roleEvaluateDao.
   */
  @Override
  public WidgetDao getWidgetDao() {
    if (roleEvaluateDao != null) {
      return roleEvaluateDao;
    } else {
      synchronized(this) {
        if(roleEvaluateDao == null) {
          roleEvaluateDao = new PartBaseDaoImpl(this);
        }
        return roleEvaluateDao;
      }
    }
  }

  /**
   * Returns the cached DesktopDaoImpl, kept in widgetUserDao and created once per database
   * instance.
   */
  @Override
  public DesktopDao getDesktopDao() {
    if (widgetUserDao != null) {
      return widgetUserDao;
    } else {
      synchronized(this) {
        if(widgetUserDao == null) {
          widgetUserDao = new DesktopDaoImpl(this);
        }
        return widgetUserDao;
      }
    }
  }

  /**
   * Returns the cached UserWidgetDao, which is a WidgetUserDaoImpl kept in fundingDao.
   */
  @Override
  public UserWidgetDao getUserWidgetDao() {
    if (fundingDao != null) {
      return fundingDao;
    } else {
      synchronized(this) {
        if(fundingDao == null) {
          fundingDao = new WidgetUserDaoImpl(this);
        }
        return fundingDao;
      }
    }
  }

  /**
   * Room calls this while setting up the database. It wraps a RoomOpenHelper, whose delegate says
   * what to do on create, migrate, open and validation, inside a SupportSQLiteOpenHelper from the
   * configured factory. The two strings passed after the delegate are the identity value Room
   * compares with the one stored in the file, and a legacy value. The first must equal the value
   * that createAllTables writes into room_master_table.
   */
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 19 is the schema version this code expects. A file at an older version is carried
    // forward by migrations, and one with no schema gets createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
      // Runs when the file has no schema yet, and after dropAllTables during a destructive
      // rebuild. It creates all fifteen tables and their indices, then records the identity value.
      // The column types, NOT NULL flags, default texts and index names must match
      // onValidateSchema exactly, or the next open of the same file fails validation.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The key of bill is the pair (user_id, client_id), so one client_id may repeat across
        // users. For example, rows (7,'a') and (8,'a') coexist, but a second (7,'a') is a key
        // conflict. The DEFAULT columns let an INSERT that names none of them still meet NOT NULL;
        // is_funding alone defaults to 1, not 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bill` (`client_id` TEXT NOT NULL, `money` REAL NOT NULL, `type` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `cate_id` INTEGER NOT NULL, `sub_cate_id` INTEGER NOT NULL, `day` INTEGER NOT NULL, `desc` TEXT, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `currency` TEXT NOT NULL, `exchange_rate_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `status` INTEGER NOT NULL, `source` INTEGER NOT NULL, `from_assets_id` INTEGER NOT NULL DEFAULT 0, `to_assets_id` INTEGER NOT NULL DEFAULT 0, `interest_cate_id` INTEGER NOT NULL DEFAULT 0, `interest` REAL NOT NULL DEFAULT 0, `interest_type` INTEGER NOT NULL DEFAULT 0, `interest_reckon_type` INTEGER NOT NULL DEFAULT 0, `is_funding` INTEGER NOT NULL DEFAULT 1, `images` TEXT, PRIMARY KEY(`user_id`, `client_id`))");
        // Eight non-unique single-column indices on bill follow; onValidateSchema expects exactly
        // these names and columns.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_client_id` ON `bill` (`client_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_user_id` ON `bill` (`user_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_book_id` ON `bill` (`book_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_type` ON `bill` (`type`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_sub_cate_id` ON `bill` (`sub_cate_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_cate_id` ON `bill` (`cate_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_day` ON `bill` (`day`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_bill_status` ON `bill` (`status`)");
        // The key of category is id alone; parent_id, type, user_id and sort each get a non-unique
        // index below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `title` TEXT NOT NULL, `book_id` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `icon_id` INTEGER NOT NULL, `base_icon` TEXT NOT NULL, `icon` TEXT NOT NULL, `is_system` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `sort` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_parent_id` ON `category` (`parent_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_type` ON `category` (`type`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_user_id` ON `category` (`user_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_category_sort` ON `category` (`sort`)");
        // book has no indices. start_day and template_id default to 1, and the column iconId is
        // spelled in camel case, which validation compares literally.
        db.execSQL("CREATE TABLE IF NOT EXISTS `book` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `start_day` INTEGER NOT NULL DEFAULT 1, `iconId` INTEGER NOT NULL, `icon` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `template_id` INTEGER NOT NULL DEFAULT 1, `template_name` TEXT, PRIMARY KEY(`id`))");
        // The key of assets is id, and id also gets its own index below; reminder-related columns
        // default to 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `assets` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `type_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `type_name` TEXT NOT NULL, `category_name` TEXT NOT NULL, `name` TEXT NOT NULL, `desc` TEXT, `icon` TEXT NOT NULL, `currency` TEXT NOT NULL, `is_total_assets` INTEGER NOT NULL, `status` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, `is_reminder` INTEGER NOT NULL DEFAULT 0, `due_day` INTEGER NOT NULL DEFAULT 0, `reminder_day` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_assets_id` ON `assets` (`id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_assets_user_id` ON `assets` (`user_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_assets_type` ON `assets` (`type`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_assets_type_id` ON `assets` (`type_id`)");
        // The key_word column defaults to the SQL empty string literal, so an INSERT that omits it
        // stores empty text, not NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `rule` (`id` INTEGER NOT NULL, `key_word` TEXT NOT NULL DEFAULT '', `user_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `cate_id` INTEGER NOT NULL, `cate_name` TEXT, `is_system` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // operation uses a TEXT id as its key; expire and dialog_cycle get indices below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `operation` (`id` TEXT NOT NULL, `dialog_img` TEXT, `jump_type` INTEGER NOT NULL, `jump_param` TEXT, `jump_page_params` TEXT, `dialog_cycle` INTEGER NOT NULL, `expire` INTEGER NOT NULL, `level` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_operation_expire` ON `operation` (`expire`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_operation_dialog_cycle` ON `operation` (`dialog_cycle`)");
        // operation_time is keyed by a TEXT id, so one row per id, with user_id and showed_time
        // indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `operation_time` (`id` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `showed_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_operation_time_user_id` ON `operation_time` (`user_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_operation_time_showed_time` ON `operation_time` (`showed_time`)");
        // message_desc is nullable yet defaults to empty text, so a row that omits it gets ''
        // while an explicit NULL is still accepted; read_status and status default to 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat` (`chat_id` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `msg_type` INTEGER NOT NULL, `role_client_id` TEXT NOT NULL, `relevance_id` TEXT, `message` TEXT, `create_time` INTEGER NOT NULL, `message_desc` TEXT DEFAULT '', `expand` TEXT, `reference` TEXT, `deregulation` INTEGER NOT NULL DEFAULT 0, `read_status` INTEGER NOT NULL DEFAULT 1, `status` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`chat_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_create_time` ON `chat` (`create_time`)");
        // The flag columns are INTEGER NOT NULL with the default written as the word false or
        // true; onValidateSchema expects to read back that exact default text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `role` (`client_id` TEXT NOT NULL, `id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `avtar` TEXT, `gender` INTEGER NOT NULL, `character_id` INTEGER NOT NULL, `personality` TEXT NOT NULL, `chat_background` TEXT, `nickname_id` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `relation_id` INTEGER NOT NULL, `relation_name` TEXT NOT NULL, `background_img` TEXT, `prompt` TEXT NOT NULL, `enable_emotive_dialogue` INTEGER NOT NULL DEFAULT false, `enable_whisper` INTEGER NOT NULL DEFAULT true, `enable_chatLevelIcon` INTEGER NOT NULL DEFAULT true, `enable_emoticon` INTEGER NOT NULL DEFAULT true, `voice_type` TEXT, `preset_character_id` INTEGER NOT NULL DEFAULT 0, `preset_character_nickname` TEXT, PRIMARY KEY(`client_id`))");
        // widget_base gives every non-key column a default, so a row can be inserted with only
        // widget_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `widget_base` (`widget_id` TEXT NOT NULL, `type` INTEGER NOT NULL DEFAULT 0, `category_id` TEXT NOT NULL DEFAULT '', `has_vip` INTEGER NOT NULL DEFAULT 0, `sort` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`widget_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_base_type` ON `widget_base` (`type`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_base_category_id` ON `widget_base` (`category_id`)");
        // AUTOINCREMENT on widget_user.id makes SQLite hand out ids that never reuse those of
        // deleted rows; alpha defaults to 255 and color may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `widget_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widget_base_id` TEXT NOT NULL, `user_id` INTEGER NOT NULL DEFAULT 0, `alpha` INTEGER NOT NULL DEFAULT 255, `color` INTEGER, `expand_type` INTEGER NOT NULL DEFAULT 0, `expand` TEXT)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_user_user_id` ON `widget_user` (`user_id`)");
        // widget_desktop is keyed by app_widget_id, which also gets a separate index below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `widget_desktop` (`app_widget_id` INTEGER NOT NULL, `user_widget_id` INTEGER NOT NULL DEFAULT 0, `type` INTEGER NOT NULL, PRIMARY KEY(`app_widget_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_desktop_app_widget_id` ON `widget_desktop` (`app_widget_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_desktop_user_widget_id` ON `widget_desktop` (`user_widget_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_widget_desktop_type` ON `widget_desktop` (`type`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `funding` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `cate_id` INTEGER NOT NULL, `sub_cate_id` INTEGER NOT NULL, `money` REAL NOT NULL, `date` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, `update_date` INTEGER NOT NULL, `is_remind` INTEGER NOT NULL, `remind_rate` REAL NOT NULL, PRIMARY KEY(`id`))");
        // The unique index spans six columns in this order. Two rows may share book, user, type,
        // date and cate and differ only in sub_cate_id, but inserting (book 1, user 9, type 0,
        // date 20, cate 3, sub 4) twice is a constraint conflict.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_funding_book_id_user_id_type_date_cate_id_sub_cate_id` ON `funding` (`book_id`, `user_id`, `type`, `date`, `cate_id`, `sub_cate_id`)");
        // role_evaluate gets AUTOINCREMENT ids. Its (user_id, selected_role_id) index is not
        // unique, so one user may rate the same role many times.
        db.execSQL("CREATE TABLE IF NOT EXISTS `role_evaluate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `selected_role_id` INTEGER NOT NULL, `role_evaluate` INTEGER NOT NULL, `role_feedback` TEXT NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_role_evaluate_user_id_selected_role_id` ON `role_evaluate` (`user_id`, `selected_role_id`)");
        // In app_lock_info only id and user_id are NOT NULL; the name, icon and both time columns
        // accept NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `app_lock_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `package_name` TEXT, `app_name` TEXT, `icon` TEXT, `create_time` INTEGER, `update_time` INTEGER)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_lock_info_user_id` ON `app_lock_info` (`user_id`)");
        // room_master_table stores the identity value under the fixed row key 42; Room reads it
        // back on open to decide whether the file matches this code.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites an existing row with the same key, so repeated runs leave
        // exactly one identity row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15bd471ee3ce263ad2fef00ef26dcbb4')");
      }

      // Used when Room rebuilds the file destructively. It drops all fifteen tables, losing their
      // data, and then reports the event to each callback through onDestructiveMigration.
      // room_master_table is not dropped here.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `bill`");
        db.execSQL("DROP TABLE IF EXISTS `category`");
        db.execSQL("DROP TABLE IF EXISTS `book`");
        db.execSQL("DROP TABLE IF EXISTS `assets`");
        db.execSQL("DROP TABLE IF EXISTS `rule`");
        db.execSQL("DROP TABLE IF EXISTS `operation`");
        db.execSQL("DROP TABLE IF EXISTS `operation_time`");
        db.execSQL("DROP TABLE IF EXISTS `chat`");
        db.execSQL("DROP TABLE IF EXISTS `role`");
        db.execSQL("DROP TABLE IF EXISTS `widget_base`");
        db.execSQL("DROP TABLE IF EXISTS `widget_user`");
        db.execSQL("DROP TABLE IF EXISTS `widget_desktop`");
        db.execSQL("DROP TABLE IF EXISTS `funding`");
        db.execSQL("DROP TABLE IF EXISTS `role_evaluate`");
        db.execSQL("DROP TABLE IF EXISTS `app_lock_info`");
        // mCallbacks is read once into a local and may be null when no callback was registered,
        // hence the null check before the loop.
        final List<? extends RoomDatabase.Callback> _callbacks = XiaoBenDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // Index loop with the size taken once; callbacks are notified in list order.
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Fires after createAllTables on a new file and only forwards the event to each registered
      // callback; no SQL runs here.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = XiaoBenDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration. mDatabase is set first because the
      // invalidation tracker set up next is initialized on this same connection, and the callbacks
      // then receive a database whose tracker is already running.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        XiaoBenDatabase_Impl.this.mDatabase = db;
        XiaoBenDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = XiaoBenDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(db);
          }
        }
      }

      // Empty body: the schema has no FTS tables, so nothing is rebuilt once migrations finish.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Before any migration step runs, removes the FTS sync triggers Room may have created in the
      // file, so that migrations act on plain tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares every table on disk with the schema this version expects.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column gives the name, SQL type, NOT NULL flag, position in the primary key (0
        // means not in the key), default text, and the source of the description. client_id is 2
        // and user_id is 1 because the key is declared as (user_id, client_id); a file with the
        // order swapped does not match. The map capacity equals bill's 24 columns.
        final HashMap<String, TableInfo.Column> _columnsBill = new HashMap<String, TableInfo.Column>(24);
        _columnsBill.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 2, null, 1));
        _columnsBill.put("money", new TableInfo.Column("money", "REAL", true, 0, null, 1));
        _columnsBill.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsBill.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, 1));
        _columnsBill.put("cate_id", new TableInfo.Column("cate_id", "INTEGER", true, 0, null, 1));
        _columnsBill.put("sub_cate_id", new TableInfo.Column("sub_cate_id", "INTEGER", true, 0, null, 1));
        _columnsBill.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, 1));
        _columnsBill.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsBill.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsBill.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
        _columnsBill.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
        _columnsBill.put("exchange_rate_id", new TableInfo.Column("exchange_rate_id", "INTEGER", true, 0, null, 1));
        _columnsBill.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
        _columnsBill.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
        _columnsBill.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsBill.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, 1));
        // Default values are compared as SQL text, so "0" here pairs with DEFAULT 0 in the CREATE
        // statement.
        _columnsBill.put("from_assets_id", new TableInfo.Column("from_assets_id", "INTEGER", true, 0, "0", 1));
        _columnsBill.put("to_assets_id", new TableInfo.Column("to_assets_id", "INTEGER", true, 0, "0", 1));
        _columnsBill.put("interest_cate_id", new TableInfo.Column("interest_cate_id", "INTEGER", true, 0, "0", 1));
        _columnsBill.put("interest", new TableInfo.Column("interest", "REAL", true, 0, "0", 1));
        _columnsBill.put("interest_type", new TableInfo.Column("interest_type", "INTEGER", true, 0, "0", 1));
        _columnsBill.put("interest_reckon_type", new TableInfo.Column("interest_reckon_type", "INTEGER", true, 0, "0", 1));
        _columnsBill.put("is_funding", new TableInfo.Column("is_funding", "INTEGER", true, 0, "1", 1));
        _columnsBill.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        // No table declares foreign keys, so every such set is empty, and a file whose table had
        // one would not match.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBill = new HashSet<TableInfo.ForeignKey>(0);
        // TableInfo equality covers indices too, so a missing, renamed or extra index on bill
        // fails the check.
        final HashSet<TableInfo.Index> _indicesBill = new HashSet<TableInfo.Index>(8);
        _indicesBill.add(new TableInfo.Index("index_bill_client_id", false, Arrays.asList("client_id"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_book_id", false, Arrays.asList("book_id"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_sub_cate_id", false, Arrays.asList("sub_cate_id"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_cate_id", false, Arrays.asList("cate_id"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_day", false, Arrays.asList("day"), Arrays.asList("ASC")));
        _indicesBill.add(new TableInfo.Index("index_bill_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
        final TableInfo _infoBill = new TableInfo("bill", _columnsBill, _foreignKeysBill, _indicesBill);
        final TableInfo _existingBill = TableInfo.read(db, "bill");
        // The check stops at the first table that differs, so a failure names one table only. The
        // message carries the entity class and both descriptions, and a false result makes Room
        // abort the open with that text.
        if (!_infoBill.equals(_existingBill)) {
          return new RoomOpenHelper.ValidationResult(false, "bill(com.alrador.xiaoben.entity.bill.Bill).\n"
                  + " Expected:\n" + _infoBill + "\n"
                  + " Found:\n" + _existingBill);
        }
        // Same pattern for category: eleven columns, id as the only key column at position 1, and
        // four single-column indices.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(11);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCategory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsCategory.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("icon_id", new TableInfo.Column("icon_id", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("base_icon", new TableInfo.Column("base_icon", "TEXT", true, 0, null, 1));
        _columnsCategory.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsCategory.put("is_system", new TableInfo.Column("is_system", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsCategory.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(4);
        _indicesCategory.add(new TableInfo.Index("index_category_parent_id", false, Arrays.asList("parent_id"), Arrays.asList("ASC")));
        _indicesCategory.add(new TableInfo.Index("index_category_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        _indicesCategory.add(new TableInfo.Index("index_category_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        _indicesCategory.add(new TableInfo.Index("index_category_sort", false, Arrays.asList("sort"), Arrays.asList("ASC")));
        final TableInfo _infoCategory = new TableInfo("category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(db, "category");
        if (!_infoCategory.equals(_existingCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "category(com.alrador.xiaoben.entity.classify.Classify).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // book expects nine columns and an empty index set, so an index added to book on disk
        // would fail this comparison.
        final HashMap<String, TableInfo.Column> _columnsBook = new HashMap<String, TableInfo.Column>(9);
        _columnsBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBook.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        // The text "1" matches DEFAULT 1 in createAllTables; template_id below uses the same
        // default.
        _columnsBook.put("start_day", new TableInfo.Column("start_day", "INTEGER", true, 0, "1", 1));
        _columnsBook.put("iconId", new TableInfo.Column("iconId", "INTEGER", true, 0, null, 1));
        _columnsBook.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsBook.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsBook.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsBook.put("template_id", new TableInfo.Column("template_id", "INTEGER", true, 0, "1", 1));
        _columnsBook.put("template_name", new TableInfo.Column("template_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBook = new TableInfo("book", _columnsBook, _foreignKeysBook, _indicesBook);
        final TableInfo _existingBook = TableInfo.read(db, "book");
        if (!_infoBook.equals(_existingBook)) {
          return new RoomOpenHelper.ValidationResult(false, "book(com.alrador.xiaoben.entity.book.Book).\n"
                  + " Expected:\n" + _infoBook + "\n"
                  + " Found:\n" + _existingBook);
        }
        // assets expects seventeen columns with id as the key, plus four indices.
        final HashMap<String, TableInfo.Column> _columnsAssets = new HashMap<String, TableInfo.Column>(17);
        _columnsAssets.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAssets.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsAssets.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, 1));
        _columnsAssets.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsAssets.put("type_name", new TableInfo.Column("type_name", "TEXT", true, 0, null, 1));
        _columnsAssets.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, 1));
        _columnsAssets.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsAssets.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        _columnsAssets.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
        _columnsAssets.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, 1));
        _columnsAssets.put("is_total_assets", new TableInfo.Column("is_total_assets", "INTEGER", true, 0, null, 1));
        _columnsAssets.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsAssets.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        _columnsAssets.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, 1));
        _columnsAssets.put("is_reminder", new TableInfo.Column("is_reminder", "INTEGER", true, 0, "0", 1));
        _columnsAssets.put("due_day", new TableInfo.Column("due_day", "INTEGER", true, 0, "0", 1));
        _columnsAssets.put("reminder_day", new TableInfo.Column("reminder_day", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssets = new HashSet<TableInfo.Index>(4);
        // index_assets_id covers the key column as well, and its presence is part of the expected
        // layout like any other index.
        _indicesAssets.add(new TableInfo.Index("index_assets_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesAssets.add(new TableInfo.Index("index_assets_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        _indicesAssets.add(new TableInfo.Index("index_assets_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        _indicesAssets.add(new TableInfo.Index("index_assets_type_id", false, Arrays.asList("type_id"), Arrays.asList("ASC")));
        final TableInfo _infoAssets = new TableInfo("assets", _columnsAssets, _foreignKeysAssets, _indicesAssets);
        final TableInfo _existingAssets = TableInfo.read(db, "assets");
        if (!_infoAssets.equals(_existingAssets)) {
          return new RoomOpenHelper.ValidationResult(false, "assets(com.alrador.xiaoben.entity.riches.Riche).\n"
                  + " Expected:\n" + _infoAssets + "\n"
                  + " Found:\n" + _existingAssets);
        }
        // rule expects eight columns keyed by id and no indices.
        final HashMap<String, TableInfo.Column> _columnsRule = new HashMap<String, TableInfo.Column>(8);
        _columnsRule.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // The default text is two single quotes, the SQL empty-string literal, written exactly as
        // in the CREATE statement.
        _columnsRule.put("key_word", new TableInfo.Column("key_word", "TEXT", true, 0, "''", 1));
        _columnsRule.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsRule.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsRule.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, 1));
        _columnsRule.put("cate_id", new TableInfo.Column("cate_id", "INTEGER", true, 0, null, 1));
        _columnsRule.put("cate_name", new TableInfo.Column("cate_name", "TEXT", false, 0, null, 1));
        _columnsRule.put("is_system", new TableInfo.Column("is_system", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRule = new TableInfo("rule", _columnsRule, _foreignKeysRule, _indicesRule);
        final TableInfo _existingRule = TableInfo.read(db, "rule");
        if (!_infoRule.equals(_existingRule)) {
          return new RoomOpenHelper.ValidationResult(false, "rule(com.alrador.xiaoben.entity.rule.Rule).\n"
                  + " Expected:\n" + _infoRule + "\n"
                  + " Found:\n" + _existingRule);
        }
        // operation expects a TEXT key column and two indices, on expire and dialog_cycle.
        final HashMap<String, TableInfo.Column> _columnsOperation = new HashMap<String, TableInfo.Column>(8);
        _columnsOperation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOperation.put("dialog_img", new TableInfo.Column("dialog_img", "TEXT", false, 0, null, 1));
        _columnsOperation.put("jump_type", new TableInfo.Column("jump_type", "INTEGER", true, 0, null, 1));
        _columnsOperation.put("jump_param", new TableInfo.Column("jump_param", "TEXT", false, 0, null, 1));
        _columnsOperation.put("jump_page_params", new TableInfo.Column("jump_page_params", "TEXT", false, 0, null, 1));
        _columnsOperation.put("dialog_cycle", new TableInfo.Column("dialog_cycle", "INTEGER", true, 0, null, 1));
        _columnsOperation.put("expire", new TableInfo.Column("expire", "INTEGER", true, 0, null, 1));
        _columnsOperation.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOperation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOperation = new HashSet<TableInfo.Index>(2);
        _indicesOperation.add(new TableInfo.Index("index_operation_expire", false, Arrays.asList("expire"), Arrays.asList("ASC")));
        _indicesOperation.add(new TableInfo.Index("index_operation_dialog_cycle", false, Arrays.asList("dialog_cycle"), Arrays.asList("ASC")));
        final TableInfo _infoOperation = new TableInfo("operation", _columnsOperation, _foreignKeysOperation, _indicesOperation);
        final TableInfo _existingOperation = TableInfo.read(db, "operation");
        if (!_infoOperation.equals(_existingOperation)) {
          return new RoomOpenHelper.ValidationResult(false, "operation(com.alrador.xiaoben.entity.operation.Operation).\n"
                  + " Expected:\n" + _infoOperation + "\n"
                  + " Found:\n" + _existingOperation);
        }
        // operation_time expects three columns, all NOT NULL, with two single-column indices.
        final HashMap<String, TableInfo.Column> _columnsOperationTime = new HashMap<String, TableInfo.Column>(3);
        _columnsOperationTime.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsOperationTime.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsOperationTime.put("showed_time", new TableInfo.Column("showed_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOperationTime = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOperationTime = new HashSet<TableInfo.Index>(2);
        _indicesOperationTime.add(new TableInfo.Index("index_operation_time_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        _indicesOperationTime.add(new TableInfo.Index("index_operation_time_showed_time", false, Arrays.asList("showed_time"), Arrays.asList("ASC")));
        final TableInfo _infoOperationTime = new TableInfo("operation_time", _columnsOperationTime, _foreignKeysOperationTime, _indicesOperationTime);
        final TableInfo _existingOperationTime = TableInfo.read(db, "operation_time");
        if (!_infoOperationTime.equals(_existingOperationTime)) {
          return new RoomOpenHelper.ValidationResult(false, "operation_time(com.alrador.xiaoben.entity.operation.OperationTime).\n"
                  + " Expected:\n" + _infoOperationTime + "\n"
                  + " Found:\n" + _existingOperationTime);
        }
        // chat expects fourteen columns keyed by the TEXT chat_id, and one index on create_time.
        final HashMap<String, TableInfo.Column> _columnsChat = new HashMap<String, TableInfo.Column>(14);
        _columnsChat.put("chat_id", new TableInfo.Column("chat_id", "TEXT", true, 1, null, 1));
        _columnsChat.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsChat.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsChat.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", true, 0, null, 1));
        _columnsChat.put("role_client_id", new TableInfo.Column("role_client_id", "TEXT", true, 0, null, 1));
        _columnsChat.put("relevance_id", new TableInfo.Column("relevance_id", "TEXT", false, 0, null, 1));
        _columnsChat.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsChat.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        // The only nullable column here with a default; the '' text must match the CREATE
        // statement.
        _columnsChat.put("message_desc", new TableInfo.Column("message_desc", "TEXT", false, 0, "''", 1));
        _columnsChat.put("expand", new TableInfo.Column("expand", "TEXT", false, 0, null, 1));
        _columnsChat.put("reference", new TableInfo.Column("reference", "TEXT", false, 0, null, 1));
        _columnsChat.put("deregulation", new TableInfo.Column("deregulation", "INTEGER", true, 0, "0", 1));
        _columnsChat.put("read_status", new TableInfo.Column("read_status", "INTEGER", true, 0, "1", 1));
        _columnsChat.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "1", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChat = new HashSet<TableInfo.Index>(1);
        _indicesChat.add(new TableInfo.Index("index_chat_create_time", false, Arrays.asList("create_time"), Arrays.asList("ASC")));
        final TableInfo _infoChat = new TableInfo("chat", _columnsChat, _foreignKeysChat, _indicesChat);
        final TableInfo _existingChat = TableInfo.read(db, "chat");
        if (!_infoChat.equals(_existingChat)) {
          return new RoomOpenHelper.ValidationResult(false, "chat(com.alrador.xiaoben.entity.aichat.Chat).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat);
        }
        // role expects twenty-two columns with client_id as the key and no indices; id here is an
        // ordinary column at key position 0.
        final HashMap<String, TableInfo.Column> _columnsRole = new HashMap<String, TableInfo.Column>(22);
        _columnsRole.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1, null, 1));
        _columnsRole.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsRole.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsRole.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsRole.put("avtar", new TableInfo.Column("avtar", "TEXT", false, 0, null, 1));
        _columnsRole.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
        _columnsRole.put("character_id", new TableInfo.Column("character_id", "INTEGER", true, 0, null, 1));
        _columnsRole.put("personality", new TableInfo.Column("personality", "TEXT", true, 0, null, 1));
        _columnsRole.put("chat_background", new TableInfo.Column("chat_background", "TEXT", false, 0, null, 1));
        _columnsRole.put("nickname_id", new TableInfo.Column("nickname_id", "INTEGER", true, 0, null, 1));
        _columnsRole.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
        _columnsRole.put("relation_id", new TableInfo.Column("relation_id", "INTEGER", true, 0, null, 1));
        _columnsRole.put("relation_name", new TableInfo.Column("relation_name", "TEXT", true, 0, null, 1));
        _columnsRole.put("background_img", new TableInfo.Column("background_img", "TEXT", false, 0, null, 1));
        _columnsRole.put("prompt", new TableInfo.Column("prompt", "TEXT", true, 0, null, 1));
        // These defaults are compared as the words false and true, as written in createAllTables,
        // even though the columns are INTEGER.
        _columnsRole.put("enable_emotive_dialogue", new TableInfo.Column("enable_emotive_dialogue", "INTEGER", true, 0, "false", 1));
        _columnsRole.put("enable_whisper", new TableInfo.Column("enable_whisper", "INTEGER", true, 0, "true", 1));
        _columnsRole.put("enable_chatLevelIcon", new TableInfo.Column("enable_chatLevelIcon", "INTEGER", true, 0, "true", 1));
        _columnsRole.put("enable_emoticon", new TableInfo.Column("enable_emoticon", "INTEGER", true, 0, "true", 1));
        _columnsRole.put("voice_type", new TableInfo.Column("voice_type", "TEXT", false, 0, null, 1));
        _columnsRole.put("preset_character_id", new TableInfo.Column("preset_character_id", "INTEGER", true, 0, "0", 1));
        _columnsRole.put("preset_character_nickname", new TableInfo.Column("preset_character_nickname", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRole = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRole = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRole = new TableInfo("role", _columnsRole, _foreignKeysRole, _indicesRole);
        final TableInfo _existingRole = TableInfo.read(db, "role");
        if (!_infoRole.equals(_existingRole)) {
          return new RoomOpenHelper.ValidationResult(false, "role(com.alrador.xiaoben.entity.aichat.Role).\n"
                  + " Expected:\n" + _infoRole + "\n"
                  + " Found:\n" + _existingRole);
        }
        // widget_base expects five columns; its defaults 0 and '' match the CREATE text.
        final HashMap<String, TableInfo.Column> _columnsWidgetBase = new HashMap<String, TableInfo.Column>(5);
        _columnsWidgetBase.put("widget_id", new TableInfo.Column("widget_id", "TEXT", true, 1, null, 1));
        _columnsWidgetBase.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", 1));
        _columnsWidgetBase.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, "''", 1));
        _columnsWidgetBase.put("has_vip", new TableInfo.Column("has_vip", "INTEGER", true, 0, "0", 1));
        _columnsWidgetBase.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, "0", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetBase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetBase = new HashSet<TableInfo.Index>(2);
        _indicesWidgetBase.add(new TableInfo.Index("index_widget_base_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        _indicesWidgetBase.add(new TableInfo.Index("index_widget_base_category_id", false, Arrays.asList("category_id"), Arrays.asList("ASC")));
        final TableInfo _infoWidgetBase = new TableInfo("widget_base", _columnsWidgetBase, _foreignKeysWidgetBase, _indicesWidgetBase);
        final TableInfo _existingWidgetBase = TableInfo.read(db, "widget_base");
        if (!_infoWidgetBase.equals(_existingWidgetBase)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_base(com.alrador.xiaoben.entity.parts.PartBase).\n"
                  + " Expected:\n" + _infoWidgetBase + "\n"
                  + " Found:\n" + _existingWidgetBase);
        }
        // widget_user expects seven columns. AUTOINCREMENT is not part of this description, so id
        // only needs to be the INTEGER key at position 1.
        final HashMap<String, TableInfo.Column> _columnsWidgetUser = new HashMap<String, TableInfo.Column>(7);
        _columnsWidgetUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWidgetUser.put("widget_base_id", new TableInfo.Column("widget_base_id", "TEXT", true, 0, null, 1));
        _columnsWidgetUser.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, "0", 1));
        _columnsWidgetUser.put("alpha", new TableInfo.Column("alpha", "INTEGER", true, 0, "255", 1));
        // color is the one nullable INTEGER in widget_user, so it has no default; alpha above
        // defaults to 255.
        _columnsWidgetUser.put("color", new TableInfo.Column("color", "INTEGER", false, 0, null, 1));
        _columnsWidgetUser.put("expand_type", new TableInfo.Column("expand_type", "INTEGER", true, 0, "0", 1));
        _columnsWidgetUser.put("expand", new TableInfo.Column("expand", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetUser = new HashSet<TableInfo.Index>(1);
        _indicesWidgetUser.add(new TableInfo.Index("index_widget_user_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoWidgetUser = new TableInfo("widget_user", _columnsWidgetUser, _foreignKeysWidgetUser, _indicesWidgetUser);
        final TableInfo _existingWidgetUser = TableInfo.read(db, "widget_user");
        if (!_infoWidgetUser.equals(_existingWidgetUser)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_user(com.alrador.xiaoben.entity.parts.PartUser).\n"
                  + " Expected:\n" + _infoWidgetUser + "\n"
                  + " Found:\n" + _existingWidgetUser);
        }
        // widget_desktop expects three columns and three indices, one of them on the key column
        // app_widget_id.
        final HashMap<String, TableInfo.Column> _columnsWidgetDesktop = new HashMap<String, TableInfo.Column>(3);
        _columnsWidgetDesktop.put("app_widget_id", new TableInfo.Column("app_widget_id", "INTEGER", true, 1, null, 1));
        _columnsWidgetDesktop.put("user_widget_id", new TableInfo.Column("user_widget_id", "INTEGER", true, 0, "0", 1));
        _columnsWidgetDesktop.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetDesktop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetDesktop = new HashSet<TableInfo.Index>(3);
        _indicesWidgetDesktop.add(new TableInfo.Index("index_widget_desktop_app_widget_id", false, Arrays.asList("app_widget_id"), Arrays.asList("ASC")));
        _indicesWidgetDesktop.add(new TableInfo.Index("index_widget_desktop_user_widget_id", false, Arrays.asList("user_widget_id"), Arrays.asList("ASC")));
        _indicesWidgetDesktop.add(new TableInfo.Index("index_widget_desktop_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
        final TableInfo _infoWidgetDesktop = new TableInfo("widget_desktop", _columnsWidgetDesktop, _foreignKeysWidgetDesktop, _indicesWidgetDesktop);
        final TableInfo _existingWidgetDesktop = TableInfo.read(db, "widget_desktop");
        if (!_infoWidgetDesktop.equals(_existingWidgetDesktop)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_desktop(com.alrador.xiaoben.entity.parts.PartDesktop).\n"
                  + " Expected:\n" + _infoWidgetDesktop + "\n"
                  + " Found:\n" + _existingWidgetDesktop);
        }
        // funding expects twelve columns keyed by id and one unique index.
        final HashMap<String, TableInfo.Column> _columnsFunding = new HashMap<String, TableInfo.Column>(12);
        _columnsFunding.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFunding.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsFunding.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsFunding.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, 1));
        _columnsFunding.put("cate_id", new TableInfo.Column("cate_id", "INTEGER", true, 0, null, 1));
        _columnsFunding.put("sub_cate_id", new TableInfo.Column("sub_cate_id", "INTEGER", true, 0, null, 1));
        _columnsFunding.put("money", new TableInfo.Column("money", "REAL", true, 0, null, 1));
        _columnsFunding.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsFunding.put("create_date", new TableInfo.Column("create_date", "INTEGER", true, 0, null, 1));
        _columnsFunding.put("update_date", new TableInfo.Column("update_date", "INTEGER", true, 0, null, 1));
        _columnsFunding.put("is_remind", new TableInfo.Column("is_remind", "INTEGER", true, 0, null, 1));
        _columnsFunding.put("remind_rate", new TableInfo.Column("remind_rate", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFunding = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFunding = new HashSet<TableInfo.Index>(1);
        // Both the unique flag and the column order book_id, user_id, type, date, cate_id,
        // sub_cate_id must match the file; the same columns in another order count as a different
        // index.
        _indicesFunding.add(new TableInfo.Index("index_funding_book_id_user_id_type_date_cate_id_sub_cate_id", true, Arrays.asList("book_id", "user_id", "type", "date", "cate_id", "sub_cate_id"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoFunding = new TableInfo("funding", _columnsFunding, _foreignKeysFunding, _indicesFunding);
        final TableInfo _existingFunding = TableInfo.read(db, "funding");
        if (!_infoFunding.equals(_existingFunding)) {
          return new RoomOpenHelper.ValidationResult(false, "funding(com.alrador.xiaoben.entity.funding.Funding).\n"
                  + " Expected:\n" + _infoFunding + "\n"
                  + " Found:\n" + _existingFunding);
        }
        // role_evaluate expects five NOT NULL columns with id as the key.
        final HashMap<String, TableInfo.Column> _columnsRoleEvaluate = new HashMap<String, TableInfo.Column>(5);
        _columnsRoleEvaluate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRoleEvaluate.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsRoleEvaluate.put("selected_role_id", new TableInfo.Column("selected_role_id", "INTEGER", true, 0, null, 1));
        _columnsRoleEvaluate.put("role_evaluate", new TableInfo.Column("role_evaluate", "INTEGER", true, 0, null, 1));
        _columnsRoleEvaluate.put("role_feedback", new TableInfo.Column("role_feedback", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoleEvaluate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoleEvaluate = new HashSet<TableInfo.Index>(1);
        // Composite non-unique index, compared with its two columns in this order.
        _indicesRoleEvaluate.add(new TableInfo.Index("index_role_evaluate_user_id_selected_role_id", false, Arrays.asList("user_id", "selected_role_id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoRoleEvaluate = new TableInfo("role_evaluate", _columnsRoleEvaluate, _foreignKeysRoleEvaluate, _indicesRoleEvaluate);
        final TableInfo _existingRoleEvaluate = TableInfo.read(db, "role_evaluate");
        if (!_infoRoleEvaluate.equals(_existingRoleEvaluate)) {
          return new RoomOpenHelper.ValidationResult(false, "role_evaluate(com.alrador.xiaoben.entity.aichat.RoleEvaluate).\n"
                  + " Expected:\n" + _infoRoleEvaluate + "\n"
                  + " Found:\n" + _existingRoleEvaluate);
        }
        // app_lock_info expects seven columns, of which only id and user_id are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsAppLockInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsAppLockInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAppLockInfo.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsAppLockInfo.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, 1));
        _columnsAppLockInfo.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, 1));
        _columnsAppLockInfo.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        // The time columns are nullable INTEGER here, unlike the NOT NULL time columns of bill and
        // assets.
        _columnsAppLockInfo.put("create_time", new TableInfo.Column("create_time", "INTEGER", false, 0, null, 1));
        _columnsAppLockInfo.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppLockInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppLockInfo = new HashSet<TableInfo.Index>(1);
        _indicesAppLockInfo.add(new TableInfo.Index("index_app_lock_info_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoAppLockInfo = new TableInfo("app_lock_info", _columnsAppLockInfo, _foreignKeysAppLockInfo, _indicesAppLockInfo);
        final TableInfo _existingAppLockInfo = TableInfo.read(db, "app_lock_info");
        if (!_infoAppLockInfo.equals(_existingAppLockInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "app_lock_info(com.alrador.xiaoben.entity.applock.AppLockInfo).\n"
                  + " Expected:\n" + _infoAppLockInfo + "\n"
                  + " Found:\n" + _existingAppLockInfo);
        }
        // Reached only when all fifteen tables matched; the message is null because there is
        // nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "15bd471ee3ce263ad2fef00ef26dcbb4", "e282f73ef92457bbe59d25e387bb8752");
    // Packs the context, the file name from the configuration and the RoomOpenHelper callback into
    // the settings the factory needs; with a null name the helper opens an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory set on the Room builder builds the actual helper, which opens the file and calls
    // back into _openCallback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Names the fifteen tables Room watches. A write through this database marks a table as changed,
   * and observers registered on that table name are notified. Both maps are empty because the
   * schema has no FTS shadow tables and no views. A table missing from this list never triggers
   * its observers.
   */
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bill","category","book","assets","rule","operation","operation_time","chat","role","widget_base","widget_user","widget_desktop","funding","role_evaluate","app_lock_info");
  }

  /**
   * Deletes every row from all fifteen tables but keeps the tables, indices and room_master_table.
   * It fails on the main thread unless the builder allowed main-thread queries, since it blocks on
   * disk work.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction. If any statement throws before
      // setTransactionSuccessful, endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bill`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `book`");
      _db.execSQL("DELETE FROM `assets`");
      _db.execSQL("DELETE FROM `rule`");
      _db.execSQL("DELETE FROM `operation`");
      _db.execSQL("DELETE FROM `operation_time`");
      _db.execSQL("DELETE FROM `chat`");
      _db.execSQL("DELETE FROM `role`");
      _db.execSQL("DELETE FROM `widget_base`");
      _db.execSQL("DELETE FROM `widget_user`");
      _db.execSQL("DELETE FROM `widget_desktop`");
      _db.execSQL("DELETE FROM `funding`");
      _db.execSQL("DELETE FROM `role_evaluate`");
      _db.execSQL("DELETE FROM `app_lock_info`");
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, closing the transaction opened above.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletes reach the main file; the cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open; otherwise it rebuilds the file and returns the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type-converter classes its DAO class lists through a static
   * method; RoleDaoImpl and WidgetUserDaoImpl expose that list as requiredConverters. Room
   * compares these with the converters given on the builder.
   */
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BillDao.class, BillDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BookDao.class, BookDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ClassifyDao.class, ClassifyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BillAssetsDao.class, AssetDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RuleDao.class, RuleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OperationDao.class, OperationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OperationTimeDao.class, OperationTimeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RoleDao.class, RoleDaoImpl.requiredConverters());
    _typeConvertersMap.put(WidgetDao.class, PartBaseDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserWidgetDao.class, WidgetUserDaoImpl.requiredConverters());
    _typeConvertersMap.put(DesktopDao.class, DesktopDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FundingDao.class, FundingDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RoleEvaluateDao.class, RoleEvaluateDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AppLockDao.class, AppLockDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set, so Room is asked to supply no AutoMigrationSpec instances for the
   * migrations below.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Supplies sixteen Migration objects, each stepping one version, from 3 to 4 up to 18 to 19.
   * Room chains them into a path to 19: a file at version 3 runs all sixteen in order, and one at
   * 17 runs only the last two.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new Migration3To4());
    _autoMigrations.add(new Migration4To5());
    _autoMigrations.add(new Migration5To6());
    _autoMigrations.add(new Migration6To7());
    _autoMigrations.add(new Migration7To8());
    _autoMigrations.add(new Migration8To9());
    _autoMigrations.add(new Migration9To10());
    _autoMigrations.add(new Migration10To11());
    _autoMigrations.add(new Migration11To12());
    _autoMigrations.add(new Migration12To13());
    _autoMigrations.add(new Migration13To14());
    _autoMigrations.add(new Migration14To15());
    _autoMigrations.add(new Migration15To16());
    _autoMigrations.add(new Migration16To17());
    _autoMigrations.add(new Migration17To18());
    _autoMigrations.add(new Migration18To19());
    return _autoMigrations;
  }
}
