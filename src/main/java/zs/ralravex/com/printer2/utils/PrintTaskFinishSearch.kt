/*
 * Singleton markers with no data or behaviour that name ways of detecting that a print task has
 * finished.
 */
package zs.ralravex.com.printer2.utils

sealed class PrintTaskFinishSearch {
    object NoneTYPE : PrintTaskFinishSearch()

    /**
     * 传输状态反馈
     */
    object CommandSendFinishSearchTransmissionState : PrintTaskFinishSearch()

    /**
     * 标签结束码结束标签
     */
    object LabelIdType : PrintTaskFinishSearch()

    /**
     * 完成代码型
     */
    object CompleteType : PrintTaskFinishSearch()
}
