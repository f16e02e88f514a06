package unnamed

import com.tencent.tccsync.PinYinMatch
import com.tencent.wework.common.model.UserSceneType
import com.tencent.wework.foundation.model.pb.VoipConference
import com.tencent.weworklocal.foundation.callback.IGetUserByIdCallback
import com.tencent.weworklocal.foundation.model.User
import java.util.concurrent.ConcurrentHashMap

/** The users the meeting screens have looked up, by vid, and the lookups that fill the cache. */
object ContactServiceProvider {
    private val cache = ConcurrentHashMap<Long, User>()

    @JvmStatic
    fun getService() = this

    @JvmStatic
    fun get() = this

    fun getUserAbstractFromCache(vid: Long): JavaUserAbstract? = cache[vid]?.let { JavaUserAbstract(it) }

    fun cache(users: Array<out User>?) {
        users?.forEach { cache[it.remoteId] = it }
    }

    /** Looks the users up again and caches them before the callback. */
    fun forceUpdateUsers(vids: List<Long>, scene: UserSceneType, callback: IGetUserByIdCallback) {
        UserService.getInstance().refreshUserByIdWithScene(vids.toLongArray(), scene.sceneType, 0L) { code, users ->
            cache(users)
            callback.onResult(code, users)
        }
    }

    fun updateUsers(vids: List<Long>, scene: UserSceneType, callback: IGetUserByIdCallback) {
        UserService.getInstance().getUserByIdWithScene(vids.toLongArray(), scene.sceneType, 0L) { code, users ->
            cache(users)
            callback.onResult(code, users)
        }
    }
}

typealias ConversationProvider = ContactServiceProvider

/** A conversation as the meeting forms need it: its server id and its members. */
class ConversationItem(val localId: Long, val remoteId: Long, val memberVids: LongArray)

/**
 * The conversations the chat screens have opened, by local id. The group meeting form reads the
 * members of the conversation it was started from.
 */
object ConversationService {
    @JvmField
    val instance = this
    private val items = ConcurrentHashMap<Long, ConversationItem>()

    fun remember(item: ConversationItem) {
        items[item.localId] = item
    }

    fun getConversationItem(localId: Long): ConversationItem? = items[localId]
}

/** How a member's name is shown: a prefix, the name and whether it is of an enterprise. */
class MemberNameInfo(val prefix: String, val name: String, val isEnterprise: Boolean)

object MemberNameHelper {
    fun toMemberInfo(member: VoipConference.MeetingMember): MemberNameInfo {
        val user = ContactServiceProvider.getUserAbstractFromCache(member.memberVid)
        val name = user?.displayName?.takeIf { it.isNotEmpty() } ?: member.memberVid.toString()
        return MemberNameInfo("", name, member.memberCorpid == 0L || member.memberCorpid == LoginInfo.getCorpId())
    }

    /** Members carry no alias of their own; the cached name is used. */
    fun hasAlias(member: VoipConference.MeetingMember): Boolean = false

    fun getAlias(member: VoipConference.MeetingMember): String = toMemberInfo(member).name
}

/** One member of an appointment as the member lists show it. */
class MemberInfo(private val member: VoipConference.MeetingMember) {
    private val user get() = ContactServiceProvider.getUserAbstractFromCache(member.memberVid)

    fun userId(): Long = member.memberVid
    fun displayName(): String = user?.displayName?.takeIf { it.isNotEmpty() } ?: member.memberVid.toString()
    fun avatarUrl(): String = user?.getUser()?.headUrl ?: ""
    fun corpName(): String = user?.extraInfo?.toString() ?: ""
    fun isExternal(): Boolean = member.memberCorpid != 0L && member.memberCorpid != LoginInfo.getCorpId()
    fun corp(): CorpRef? = if (member.memberCorpid == 0L) null else CorpRef(member.memberCorpid)

    val avatarUrl: String get() = avatarUrl()
    val name: String get() = displayName()
    val corpName: String get() = corpName()
    @get:JvmName("isExternalMember")
    val isExternal: Boolean get() = isExternal()
    val corpInfo: CorpRef? get() = corp()
    val userId: Long get() = userId()
}

class CorpRef(val corpId: Long)

object MeetingMemberConverter {
    fun toMemberInfo(member: VoipConference.MeetingMember) = MemberInfo(member)
}

object MemberMapper {
    fun map(member: VoipConference.MeetingMember) = MemberInfo(member)
}

/** A row of the upcoming meeting's member list: statusType 1 accepted, 2 declined, 3 pending, 4 none. */
class MemberItemData(private val info: MemberInfo, val status: Int, private val statusType: Int) {
    fun info() = info
    fun statusType() = statusType

    /** Accepted first, then pending, declined, and members who did not answer. */
    fun sortWeight(): Int = when (statusType) {
        1 -> 0
        3 -> 1
        2 -> 2
        else -> 3
    }
}

/** A row of the ended meeting's member list: status 16 attended, 17 did not; sortOrder groups them. */
class MemberCellData(val member: MemberInfo, val status: Int, val sortOrder: Int)

/** Sort keys of names: the pinyin of Chinese characters, "#" for what is not a letter. */
object PinyinUtil {
    @JvmField
    val COMPARATOR: Comparator<String> = Comparator { a, b ->
        when {
            a == b -> 0
            a == "#" -> 1
            b == "#" -> -1
            else -> a.compareTo(b, ignoreCase = true)
        }
    }

    @JvmField
    val comparator = COMPARATOR

    fun toSortKey(pinyin: String?): String {
        val c = pinyin?.firstOrNull()?.uppercaseChar() ?: return "#"
        return if (c in 'A'..'Z') pinyin.uppercase() else "#"
    }

    fun toPinyin(pinyin: String?): String = toSortKey(pinyin)

    fun keyOf(name: String): String = toSortKey(PinYinMatch.getPinyin(name))
}
