/*
 * Always builds a PhraseViewModel over the DAO from PhraseDatabase.instance, whatever modelClass
 * asks for, and casts it unchecked to T, so it suits only PhraseViewModel requests.
 */
package com.mc.cpyr.module_phrase.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mc.cpyr.module_phrase.db.PhraseDatabase

/**
 * 用应用的成语库创建 PhraseViewModel
 */
class PhraseViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PhraseViewModel(PhraseDatabase.instance.phraseDao()) as T
    }
}
