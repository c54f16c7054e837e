package com.solvarel.dmvno.gamesshowcase

import com.solvarel.dmvno_domain.entities.games.Showcase

/** A tap on a game of the showcase list. */
interface ShowcaseClickListener {
    fun onShowcaseOpen(showcase: Showcase)
}

/** The play button of a game's description: the game opens in a web screen. */
interface ShowcaseOpenListener {
    fun onShowcaseShare(showcase: Showcase)
}
