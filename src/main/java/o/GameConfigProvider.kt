package o

import com.app.dream11.model.GameConfig
import io.reactivex.Observable

/** The games' configurations, looked up by their ids, and the selected game. */
interface GameConfigProvider {
    fun getByGameId(s: String?): GameConfig?

    fun getByWlsSlug(s: String?): GameConfig?

    fun getByWlsId(s: String?): GameConfig?

    fun getSelected(): GameConfig?

    fun setSelected(s: String?)

    fun getAll(): List<GameConfig>

    fun loadFromBundle(): Observable<List<GameConfig>>
}
