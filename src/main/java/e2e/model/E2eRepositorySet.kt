/*
 * Holds fourteen collaborators as read-only fields of one value; as a data class, its equality,
 * hashing, copy and destructuring all follow those fields in order.
 */
package e2e.model

data class E2eRepositorySet(
    val loader: Stoppable,
    val catalog: AppStateSource,
    val squads: ChannelCloser,
    val bundles: ValueSource,
    val flows: SelectionHandler,
    val pipelines: RepositoryWriter,
    val pipelineFolders: ResultStore,
    val chains: DeviceDataWriter,
    val restore: TaskRunner,
    val regression: ChangeConsumer,
    val suites: FilterSource,
    val presets: NotificationInbox,
    val watchers: WatcherWriter,
    val projectTags: ProjectTagStore
)
