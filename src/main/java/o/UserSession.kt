/*
 * A session contract on top of BaseSession. It stores Serializable values by key, saves an
 * AuthResponse, gives access to EventUserParams, and adds many plain string, boolean and int
 * getters and setters. Every member is abstract, so persistence, defaults and side effects all
 * come from the implementing class.
 */
package o

import com.app.dream11.core.device.store.database.EventUserParams
import com.app.dream11.model.AuthResponse

import java.io.Serializable

public interface UserSession : BaseSession {
    /**
     * The class argument tells the implementation what type M to rebuild the stored value as.
     * Because the return type is non-null, a missing key must still yield an M or throw.
     */
    fun <M : Serializable> getSerializable(key: String, type: Class<M>): M

    fun remove(key: String)

    fun getCount(): Int

    fun clearFlag()

    fun setFlag(flag: Boolean)

    fun refresh()

    fun setChecked(checked: Boolean)

    fun setAction(action: String)

    fun getText(): String

    fun setText(text: String)

    fun isEnabled(): Boolean

    fun getKey(): String

    fun reset()

    fun isActive(): Boolean

    fun getLabel(): String

    fun setLabel(label: String)

    fun getTag(): String

    fun setTag(tag: String)

    fun getDescription(): String

    fun getEventUserParams(): EventUserParams

    fun getTitle(): String

    fun getInfo(): String

    fun isVisible(): Boolean

    fun getName(): String

    fun saveAuthResponse(response: AuthResponse)

    fun save(value: String)

    fun putSerializable(key: String, value: Serializable)

    fun setSelected(selected: Boolean)

    fun getLevel(): Int

    fun setMessage(message: String)

    fun setSource(source: String)

    fun getValue(): String

    fun setValue(value: String)
}
