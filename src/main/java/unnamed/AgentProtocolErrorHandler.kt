/*
 * Maps a failure by forwarding it, with the login context fixed at construction and a shared Ref
 * error holder, to AgentProtocolViewModel.mapLoginError, returning its result.
 */
package unnamed

import com.tencent.qqmail.account.viewmodel.AgentProtocolViewModel
import kotlin.jvm.internal.Ref

class AgentProtocolErrorHandler(
    val account: String,
    val viewModel: AgentProtocolViewModel,
    val agentId: String,
    val errorRef: Ref.ObjectRef<Any?>,
    val email: String,
    val isLightMail: Boolean,
    val needUseAutoDiscover: Boolean,
    val isSameDomain: Boolean,
    val password: String,
    val flowId: String,
    val step: String,
    val localeNumber: Long,
) : ValueMapper {
    override fun apply(t: Any?): Any? {
        // A null or non-Throwable argument makes the cast throw before mapping starts.
        return AgentProtocolViewModel.mapLoginError(account, viewModel, agentId,
            errorRef, email, isLightMail,
            needUseAutoDiscover, isSameDomain, password, flowId,
            step, localeNumber, t as Throwable
        );
    }
}
