/*
 * Stand-in for the media SDK's screen router that module lists hand to their views
 * (router.MovieItems, not held; also named under routing, sheet, movie, movies and jr). No built
 * file routes through it, so it declares nothing.
 */
package router

interface MovieItems
