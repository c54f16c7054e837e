package com.solvarel.dmvno.faq.articles

import app.repository2.CatalogRepository
import m.a.b.g.a_2
import m.a.b.i.b_2

class ViewModelLazy(
    private val scope: b_2,
    private val qualifier: a_2?,
    private val definition: (() -> Any?)?
) : Function0<CatalogRepository> {

    /**
     * Holds no result, so every invoke call goes to the scope again.
     */
    override operator fun invoke(): CatalogRepository {
        return scope.a(CatalogRepository::class, qualifier, definition)
    }
}
