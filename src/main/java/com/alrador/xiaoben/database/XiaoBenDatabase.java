/*
 * Declares the Room database: fifteen entity tables, schema version 19 with the schema exported,
 * type converters for list and bill-image columns, and one abstract getter per DAO, which Room
 * implements. The autoMigrations list covers each step from 3 to 19, five of them with a spec
 * class from the migration package. If the same step is also passed as a manual Migration when the
 * database is built, Room runs the manual one instead.
 */
package com.alrador.xiaoben.database;

import migration.Migration10To11Impl;
import migration.Migration3To4Impl;
import migration.Migration6To7Spec;
import migration.Migration9To10Spec;
import migration.Migration15To16Impl;

import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.alrador.xiaoben.database.converter.BillImgListConverter;
import com.alrador.xiaoben.database.converter.IntegerListConverter;
import com.alrador.xiaoben.database.converter.StringListConverter;
import com.alrador.xiaoben.entity.aichat.Chat;
import com.alrador.xiaoben.entity.aichat.Role;
import com.alrador.xiaoben.entity.aichat.RoleEvaluate;
import com.alrador.xiaoben.entity.bill.Bill;
import com.alrador.xiaoben.entity.book.Book;
import com.alrador.xiaoben.entity.classify.Classify;
import com.alrador.xiaoben.entity.funding.Funding;
import com.alrador.xiaoben.entity.parts.PartBase;
import com.alrador.xiaoben.entity.parts.PartDesktop;
import com.alrador.xiaoben.entity.parts.PartUser;
import com.alrador.xiaoben.entity.riches.Riche;
import com.alrador.xiaoben.entity.rule.Rule;
import com.alrador.xiaoben.source.dao.AppLockDao;
import com.alrador.xiaoben.source.dao.BillAssetsDao;
import com.alrador.xiaoben.source.dao.BillDao;
import com.alrador.xiaoben.source.dao.BookDao;
import com.alrador.xiaoben.source.dao.ChatDao;
import com.alrador.xiaoben.source.dao.ClassifyDao;
import com.alrador.xiaoben.source.dao.DesktopDao;
import com.alrador.xiaoben.source.dao.FundingDao;
import com.alrador.xiaoben.source.dao.OperationDao;
import com.alrador.xiaoben.source.dao.OperationTimeDao;
import com.alrador.xiaoben.source.dao.RoleDao;
import com.alrador.xiaoben.source.dao.RoleEvaluateDao;
import com.alrador.xiaoben.source.dao.RuleDao;
import com.alrador.xiaoben.source.dao.UserWidgetDao;
import com.alrador.xiaoben.source.dao.WidgetDao;

import data.lock.AppLockInfo;

import org.jetbrains.annotations.NotNull;

import app.operation.Operation;
import app.operation.OperationTime;

/**
 * Raising version needs a matching AutoMigration or Migration for the new step. Each auto
 * migration is computed from the exported schema files of its two versions, so those files must be
 * kept. A spec supplies what Room cannot infer, and its onPostMigrate runs after that step's
 * schema change.
 */
@Database(
        entities = {Bill.class, Classify.class, Book.class, Riche.class, Rule.class,
                Operation.class, OperationTime.class, Chat.class, Role.class, PartBase.class,
                PartUser.class, PartDesktop.class, Funding.class, RoleEvaluate.class, AppLockInfo.class},
        version = 19,
        exportSchema = true,
        autoMigrations = {
                @AutoMigration(from = 3, to = 4, spec = Migration3To4Impl.class),
                @AutoMigration(from = 4, to = 5),
                @AutoMigration(from = 5, to = 6),
                @AutoMigration(from = 6, to = 7, spec = Migration6To7Spec.class),
                @AutoMigration(from = 7, to = 8),
                @AutoMigration(from = 8, to = 9),
                @AutoMigration(from = 9, to = 10, spec = Migration9To10Spec.class),
                @AutoMigration(from = 10, to = 11, spec = Migration10To11Impl.class),
                @AutoMigration(from = 11, to = 12),
                @AutoMigration(from = 12, to = 13),
                @AutoMigration(from = 13, to = 14),
                @AutoMigration(from = 14, to = 15),
                @AutoMigration(from = 15, to = 16, spec = Migration15To16Impl.class),
                @AutoMigration(from = 16, to = 17),
                @AutoMigration(from = 17, to = 18),
                @AutoMigration(from = 18, to = 19),
        }
)
@TypeConverters(value = {StringListConverter.class, IntegerListConverter.class, BillImgListConverter.class})
public abstract class XiaoBenDatabase extends RoomDatabase {

    // Room provides the body of every abstract getter below, so each returned type must be a Room
    // DAO.
    @NotNull
    public abstract ChatDao getChatDao();

    @NotNull
    public abstract RoleDao getRoleDao();

    @NotNull
    public abstract ClassifyDao getClassifyDao();

    @NotNull
    public abstract BookDao getBookDao();

    @NotNull
    public abstract RuleDao getRuleDao();

    @NotNull
    public abstract BillDao getBillDao();

    @NotNull
    public abstract FundingDao getFundingDao();

    @NotNull
    public abstract OperationDao getOperationDao();

    @NotNull
    public abstract OperationTimeDao getOperationTimeDao();

    @NotNull
    public abstract AppLockDao getAppLockDao();

    @NotNull
    public abstract BillAssetsDao getBillAssetsDao();

    @NotNull
    public abstract UserWidgetDao getUserWidgetDao();

    @NotNull
    public abstract RoleEvaluateDao getRoleEvaluateDao();

    @NotNull
    public abstract WidgetDao getWidgetDao();

    @NotNull
    public abstract DesktopDao getDesktopDao();
}
