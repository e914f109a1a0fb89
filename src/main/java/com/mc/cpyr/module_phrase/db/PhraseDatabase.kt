/*
 * Opens one shared Room database named "phrase.db", copied from a bundled asset, holding phrase
 * entities plus four read-only views, and hands out its DAO. Callers reach it through instance or
 * close(). Both go through the same lazily built object, so the first call builds the database.
 */
package com.mc.cpyr.module_phrase.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.AppContext
import com.mc.cpyr.module_phrase.db.dao.PhraseDao
import unnamed.AADetail
import unnamed.PhraseDetail
import unnamed.PhraseEntity
import com.mc.cpyr.module_phrase.db.view.PhraseListItem
import com.mc.cpyr.module_phrase.db.view.PhraseSummary

@Database(
    entities = [PhraseEntity::class,],
    version = 1,
    views = [PhraseListItem::class, AADetail::class, PhraseDetail::class, PhraseSummary::class]
)
abstract class PhraseDatabase: RoomDatabase() {

    companion object {
        const val DB_NAME = "phrase.db"

        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still build the
         * database only once.
         */
        private val phraseDatabase: PhraseDatabase by lazy {
            buildDatabase()
        }

        // Prepopulated from the bundled asset; schema changes wipe the database
        private fun buildDatabase() = run {
            Room.databaseBuilder(AppContext.app.applicationContext, PhraseDatabase::class.java, DB_NAME)
                .createFromAsset("databases/${DB_NAME}")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }

        fun close() {
            getLazyInstance().close()
        }

        /**
         * Each read returns the same lazily built object.
         */
        val instance: PhraseDatabase get() = getLazyInstance()

        private fun getLazyInstance(): PhraseDatabase {
            return phraseDatabase
        }
    }

    abstract fun phraseDao(): PhraseDao

}
